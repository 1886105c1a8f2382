/*
 * Stand-in for RxPermissions (0.10.x API), written from the app's callers: screens create it with
 * new RxPermissions(this) and PermissionUtil asks it isGranted and requestEach. Requests go
 * through a headless RxPermissionsFragment added to the activity.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Below Android 6.0, RxPermissions reports every permission as granted, while this stub asks
     * ContextCompat.checkSelfPermission there too.
     */
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits one Permission per name, in the order given; permissions already granted are not
     * asked for again.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Observable<Permission>> results = new ArrayList<>();
                List<String> toRequest = new ArrayList<>();
                RxPermissionsFragment fragment = null;
                for (String permission : permissions) {
                    // RxPermissions answers a permission revoked by policy as denied without
                    // asking, but this stub has no such check.
                    if (isGranted(permission)) {
                        results.add(Observable.just(new Permission(permission, true, false)));
                        continue;
                    }
                    if (fragment == null) {
                        fragment = getFragment();
                    }
                    Subject<Permission> subject = fragment.getSubject(permission);
                    if (subject == null) {
                        subject = ReplaySubject.create();
                        fragment.setSubject(permission, subject);
                        toRequest.add(permission);
                    }
                    results.add(subject);
                }
                if (!toRequest.isEmpty()) {
                    fragment.request(toRequest.toArray(new String[0]));
                }
                return Observable.concat(results);
            }
        });
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}

/*
 * Stand-in for MVPArms' RxLifecycleUtils, written from the app's callers:
 * .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) ends the stream (onComplete) when the
 * view's activity or fragment is destroyed, so no result reaches a dead screen. A view that has
 * no lifecycle passes the stream through unchanged.
 */
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Cancellable;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view);
        // MVPArms throws IllegalArgumentException for a view that is not Lifecycleable, while this
        // stub hands back the stream unchanged for a view that is not a LifecycleOwner.
        if (!(view instanceof LifecycleOwner)) {
            return new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(Observable<T> upstream) {
                    return upstream;
                }
            };
        }
        final Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // MVPArms ends the stream at the event matching the one it was bound in, for
                // example pause for a stream started while resumed, but this stub ends it only at
                // ON_DESTROY.
                return upstream.takeUntil(destroyed(lifecycle));
            }
        };
    }

    /**
     * Emits once when the lifecycle reaches ON_DESTROY (at once if it already has).
     */
    private static Observable<Object> destroyed(final Lifecycle lifecycle) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                final LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            lifecycle.removeObserver(this);
                            emitter.onNext(event);
                        }
                    }
                };
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        onMainThread(new Runnable() {
                            @Override
                            public void run() {
                                lifecycle.removeObserver(observer);
                            }
                        });
                    }
                });
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                            emitter.onNext(Lifecycle.Event.ON_DESTROY);
                        } else {
                            lifecycle.addObserver(observer);
                        }
                    }
                });
            }
        });
    }

    private static void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}

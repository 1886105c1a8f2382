/*
 * Pages users from the model into a list shared with the screen's adapter. requestUsers picks the
 * starting id and shows a refresh or load-more indicator while the request runs on an io thread.
 * On the main thread it then replaces or extends the list and notifies the adapter. lastUserId is
 * the only state carried from one call to the next.
 */
package com.pelnono.car.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.User;
import com.pelnono.car.mvp.contract.UserContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the user list page by page into the list that the screen's adapter shows.
 */
@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {

    private final RxErrorHandler mErrorHandler;
    private final List<User> mUsers;
    private final RecyclerView.Adapter mAdapter;
    /** The id of the last user shown: the next page starts after it. */
    private int lastUserId;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView, RxErrorHandler errorHandler,
                         List<User> users, RecyclerView.Adapter adapter) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mUsers = users;
        this.mAdapter = adapter;
    }

    /**
     * pullToRefresh starts over with fresh data from the first page; otherwise the page after the
     * last user shown is added, which a cached copy may answer.
     */
    public void requestUsers(final boolean pullToRefresh) {
        // Example: after a page whose last user has id 20, a load-more asks for users after 20,
        // while a refresh always asks after 0.
        int after = pullToRefresh ? 0 : lastUserId;
        mModel.getUsers(after, pullToRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This callback runs on the main thread, because the subscribeOn below it
                    // picks its thread; the request itself runs on io.
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, after an error, and after disposal by the
                    // lifecycle binding, so the matching indicator stops in each case.
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<User>>(mErrorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        if (pullToRefresh) {
                            // The old rows are cleared only when the refresh answer arrives, so a
                            // failed refresh leaves them shown.
                            mUsers.clear();
                        }
                        if (!users.isEmpty()) {
                            // An empty page leaves lastUserId as it was, so the next load-more
                            // asks from the same id again.
                            lastUserId = users.get(users.size() - 1).getId();
                        }
                        mUsers.addAll(users);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}

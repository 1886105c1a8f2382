package com.pelnono.car.listener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that only asks for onNext: subscription, errors and completion are ignored, so an
 * error ends the stream without a report.
 */
public abstract class AbsObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

package com.cybevo.lovejinan.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Repeating timer on RxJava: the action runs on the main thread until cancel().
 */
public class RxTimer {

    private Disposable mDisposable;

    /**
     * Runs action after initialDelay ms and then every period ms, passing the tick count from 0.
     * A new call cancels any interval still running from an earlier call.
     */
    public void interval(int initialDelay, long period, RxAction action) {
        cancel();
        mDisposable = Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> action.action(number));
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface RxAction {
        void action(long number);
    }
}

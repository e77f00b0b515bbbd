package com.gallelix.supertao.util.countdown;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/** Repeats a callback on the main thread every given number of milliseconds. */
public class RxTimerUtil {

    public interface IRxNext {
        void doNext(long number);
    }

    public static Subscription interval(long milliseconds, IRxNext next) {
        return Observable.interval(milliseconds, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext, Throwable::printStackTrace);
    }
}

/*
 * Emits a descending count from time down to 0, one value per second on the Android main thread,
 * with the first value emitted at once.
 */
package com.gallelix.supertao.util.countdown;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RxCountDown {
    
    public static Observable<Integer> countdown(int time) {
        // Negative input becomes 0. Example: countdown(3) emits 3, 2, 1 and 0, then completes
        // after take's four items, while countdown(0) emits only 0.
        if (time < 0) time = 0;
        final int countTime = time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1);
    }
}

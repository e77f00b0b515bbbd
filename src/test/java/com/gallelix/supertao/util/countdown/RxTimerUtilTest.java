package com.gallelix.supertao.util.countdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class RxTimerUtilTest {

    @After
    public void resetSchedulers() {
        RxJavaHooks.reset();
    }

    @Test
    public void ticksOncePerPeriodThroughTheMainLooper() {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        List<Long> ticks = new ArrayList<>();
        RxTimerUtil.interval(5000, ticks::add);

        clock.advanceTimeBy(10500, TimeUnit.MILLISECONDS);
        assertEquals(0, ticks.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(0L, 1L), ticks);
    }
}

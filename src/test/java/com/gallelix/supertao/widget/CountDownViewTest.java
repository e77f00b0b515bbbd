package com.gallelix.supertao.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountDownViewTest {

    @Test
    public void dropsASecondEachTickAndFinishesAtZero() throws Exception {
        CountDownView view = new CountDownView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        int[] finished = {0};
        view.setCountDownTimerListener(() -> finished[0]++);
        view.setLeftTime(2000);
        List<String> shown = new ArrayList<>();
        shown.add(view.tvSecond.getText().toString());
        view.start();
        // The ticks come from a worker thread once a second.
        for (int i = 0; i < 200 && finished[0] == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String second = view.tvSecond.getText().toString();
            if (!second.equals(shown.get(shown.size() - 1))) shown.add(second);
        }
        assertEquals(Arrays.asList("02", "01", "--"), shown);
        assertEquals(1, finished[0]);
    }

    @Test
    public void finishesAtZeroWithNoListener() throws Exception {
        CountDownView view = new CountDownView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        view.setLeftTime(1000);
        view.start();
        runUntil(() -> view.tvSecond.getText().toString().equals("--"), 5000);
        assertEquals("--", view.tvSecond.getText().toString());
    }

    @Test
    public void finishesOnTheFirstTickWithNoTimeOrUnderASecondLeft() throws Exception {
        for (long left : new long[]{0, 500}) {
            CountDownView view = new CountDownView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
            int[] finished = {0};
            view.setCountDownTimerListener(() -> finished[0]++);
            view.setLeftTime(left); // 0 sets nothing, as when start() comes before any time
            view.start();
            runUntil(() -> finished[0] > 0, 3000);
            assertEquals(1, finished[0]);
            assertEquals("--", view.tvSecond.getText().toString());
        }
    }

    @Test
    public void aRestartTicksOnceASecond() throws Exception {
        CountDownView view = new CountDownView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        view.setLeftTime(10000);
        long started = System.currentTimeMillis();
        view.start();
        view.stop();
        view.start(); // within the second, and then once more
        view.start();
        runUntil(() -> view.tvSecond.getText().toString().equals("07"), 5000);
        assertEquals("07", view.tvSecond.getText().toString());
        assertTrue(System.currentTimeMillis() - started >= 2900); // three ticks, a second apart
    }

    @Test
    public void leavingTheWindowPausesTheRunUntilItIsBack() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CountDownView view = new CountDownView(screen, Robolectric.buildAttributeSet().build());
        screen.setContentView(view);
        view.setLeftTime(5000);
        view.start();
        ((ViewGroup) view.getParent()).removeView(view);
        runUntil(() -> false, 1500);
        assertEquals("05", view.tvSecond.getText().toString());
        screen.setContentView(view);
        runUntil(() -> false, 1500);
        assertEquals("04", view.tvSecond.getText().toString());
    }

    @Test
    public void takesItsColoursAndSizesFromTheLayout() {
        CountDownView view = new CountDownView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cdv_a_textColor, "#00ff00")
                .addAttribute(R.attr.cdv_c_cellBg, "#0000ff")
                .addAttribute(R.attr.cdv_d_cellTextColor, "#ff0000")
                .addAttribute(R.attr.cdv_e_cellTextSize, "20px")
                .addAttribute(R.attr.cdv_f_viewBg, "#000000").build());
        assertEquals(Color.RED, view.tvHour.getCurrentTextColor());
        assertEquals(20f, view.tvSecond.getTextSize(), 0f);
        assertEquals(Color.BLUE, ((ColorDrawable) view.tvMinute.getBackground()).getColor());
        assertEquals(Color.GREEN, view.hour.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) view.getBackground()).getColor());
    }

    /** Lets the worker thread's ticks in, 50 ms at a time, until done or the time is up. */
    private static void runUntil(BooleanSupplier done, int millis) throws InterruptedException {
        for (int t = 0; t < millis && !done.getAsBoolean(); t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

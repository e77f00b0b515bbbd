package com.gallelix.supertao.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        for (int i = 0; i < 100 && !view.tvSecond.getText().toString().equals("--"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("--", view.tvSecond.getText().toString());
    }
}

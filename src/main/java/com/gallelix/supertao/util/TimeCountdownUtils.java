/*
 * Counts down a number of seconds on the main-thread Handler, splitting the remaining value into
 * zero-padded days, hours, minutes and seconds and writing them into four TextViews once a second.
 * Callers may swap in their own views with setTxt and then call start. The runnable re-posts
 * itself until the count reaches 0, where it calls the TimeResult given through setTimeResult.
 */
package com.gallelix.supertao.util;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import ezy.lite.util.LogUtil;

/**
 * 倒计时类
 */
public class TimeCountdownUtils {

    private int countdown;
    private String day, hour, minute, second;
    private TextView mDay, mHour, mMinute, mSecond;
    private Context mContext;
    private TimeResult timeResult;

    /**
     * These views are never shown, but they keep run from writing to null when the three-view
     * setTxt leaves the day view unset.
     */
    public TimeCountdownUtils(Context context) {
        this.mContext = context;
        mDay = new TextView(context);
        mHour = new TextView(context);
        mMinute = new TextView(context);
        mSecond = new TextView(context);
    }

    public void setTxt(TextView mHour, TextView mMinute, TextView mSecond) {
        this.mHour = mHour;
        this.mMinute = mMinute;
        this.mSecond = mSecond;
    }

    public void setTxt(TextView mDay, TextView mHour, TextView mMinute, TextView mSecond) {
        this.mDay = mDay;
        this.mHour = mHour;
        this.mMinute = mMinute;
        this.mSecond = mSecond;
    }

    public void start(int countdown) {
        this.countdown = countdown;
        // Removing any pending tick first keeps a second start from running two tick chains at
        // once, which would count down twice per second.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }

    public void stop() {
        handler.removeCallbacks(runnable);
    }

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {
                // Example: 90061 seconds gives day 1, hour 1, minute 1 and second 1, and each is
                // padded to "01".
                day = (countdown / 60 / 60 / 24) + "";
                hour = (countdown / 60 / 60 % 24) + "";
                minute = (countdown / 60 % 60) + "";
                second = (countdown % 60) + "";
                day = day.length() < 2 ? "0" + day : day;
                hour = hour.length() < 2 ? "0" + hour : hour;
                minute = minute.length() < 2 ? "0" + minute : minute;
                second = second.length() < 2 ? "0" + second : second;
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDay.setText(day);
            mHour.setText(hour);
            mMinute.setText(minute);
            mSecond.setText(second);
            LogUtil.e("**********-------countdown--->" + countdown);
            // The value is decremented only after it is shown, so start(3) shows 03, 02, 01 and
            // 00, and fires the result on the tick that shows 00, about three seconds after start.
            // A negative count neither re-posts nor calls the result.
            if (countdown > 0) {
                countdown--;
                handler.postDelayed(this, 1000);
            } else if (countdown == 0) {
                timeResult.result();
            }
        }
    };


    /**
     * 倒计时结果
     */
    public interface TimeResult {
        public void result();
    }

    public void setTimeResult(TimeResult timeResult) {
        this.timeResult = timeResult;
    }


}

/*
 * Shows the time left until the end of a given date as days plus hour:minute:second in one
 * TextView, refreshed every second by a self-posting Handler runnable. start does nothing unless
 * the two-argument constructor supplied a date, and stop removes the pending tick.
 */
package com.gallelix.supertao.util;

import android.os.Handler;
import android.widget.TextView;

import ezy.lite.util.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 获取固定的时间与当前相差多少天多少小时多少分多少秒
 */
public class TimeDifferenceUtils {

    private SimpleDateFormat sdf;
    private long betweenDate;
    private TextView txt;
    private String dateString;
    private long nowDate;
    private long specialDate;
    private long hour;
    private long minute;
    private long second;

    public TimeDifferenceUtils(TextView txt) {
        this.txt = txt;
    }

    public TimeDifferenceUtils(TextView txt, String date) {
        this.txt = txt;
        this.dateString = date;
        LogUtil.e("date:===>>>" + date);
    }

    public void start() {
        if (dateString == null) {
            return;
        }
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
            sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");
            Calendar calendar = Calendar.getInstance();
            //现在的时间
            nowDate = calendar.getTime().getTime();
            //未来的时间
            try {
                // The date is extended to the last millisecond of that day, so the target lies
                // just before the next midnight.
                specialDate = sdf.parse(dateString.trim() + " 23:59:59.999").getTime();
                //未来时间与现在的天数差
                betweenDate = (specialDate - nowDate) / (1000 * 60 * 60 * 24);
                hour = (specialDate - nowDate) / (1000 * 3600) % 24;
                minute = (specialDate - nowDate) / (60 * 1000) % 60;
                second = (specialDate - nowDate) / 1000 % 60;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            txt.setText("剩" + betweenDate + "天\t\t" + hour + ":" + minute + ":" + second);
            // The runnable re-posts itself on every tick, so updates continue until stop is
            // called.
            handler.postDelayed(this, 1000);
        }
    };
}

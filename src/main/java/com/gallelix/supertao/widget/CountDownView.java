/*
 * A compound countdown view that shows the remaining days, hours, minutes and seconds in styled
 * cells and counts them down once per second. Styling comes from XML attributes and is applied to
 * the inflated cells at construction. setLeftTime splits a millisecond amount into the four unit
 * fields and shows it right away. start() launches a worker thread that posts one tick per second
 * to a handler on the view's thread, and the handler decrements the fields and redraws them. The
 * run ends through stop(), by leaving the window, or by reaching zero, which calls the optional
 * listener.
 */
package com.gallelix.supertao.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;

public class CountDownView extends LinearLayout {
    private int viewBg;
    private int cellBg;
    private int textColor, textSize = 14;
    private int cellTextColor, cellTextSize = 12;
    TextView tvDay, tvHour, tvMinute, tvSecond, day, hour, minute;
    private Context context;
    private OnCountDownTimerListener countDownTimerListener;

    /**
     * The order matters: initAttrs fills the color and size fields and initView finds the cells,
     * and initProperty needs both before it can apply the style.
     */
    public CountDownView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttrs(attrs, defStyle);
        initView(context);
        initProperty();
    }

    public void setCountDownTimerListener(OnCountDownTimerListener countDownTimerListener) {
        this.countDownTimerListener = countDownTimerListener;
    }

    /**
     * This is the constructor used when the view is inflated from XML. It passes defStyle 0, so
     * only the attributes and theme supply values.
     */
    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    private void initAttrs(AttributeSet attrs, int defStyle) {
        // The attributes are read by their position in the CountDownView styleable. The array is
        // recycled once all six values are read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownView,
                defStyle, 0);

        viewBg = a.getColor(5, Color.parseColor("#FFFFFF"));
        cellBg = a.getColor(2, Color.parseColor("#F4F4F4"));
        cellTextColor = a.getColor(3, Color.parseColor("#646464"));

        textColor = a.getColor(0, Color.parseColor("#B3B3B3"));
        // getDimension returns pixels. The fallback converts 14 dp to pixels, and the cast
        // truncates any fraction.
        textSize = (int) a.getDimension(1, UIUtils.dp2px(getContext(), 14));
        cellTextSize = (int) a.getDimension(4, UIUtils.dp2px(getContext(), 12));
        a.recycle();
    }


    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because this view is passed as the root, the layout's children are attached directly to
        // it. That is why the lookups below can search the returned view.
        View view = inflater.inflate(R.layout.layout_countdown_layout, this);
        tvDay = (TextView) view.findViewById(R.id.tv_day);
        tvHour = (TextView) view.findViewById(R.id.tv_hour);
        tvMinute = (TextView) view.findViewById(R.id.tv_minute);
        tvSecond = (TextView) view.findViewById(R.id.tv_second);
        day = (TextView) view.findViewById(R.id.day);
        hour = (TextView) view.findViewById(R.id.hour);
        minute = (TextView) view.findViewById(R.id.minute);

    }

    // The cells hold the digits and the labels the units; the sizes are in pixels from initAttrs.
    private void initProperty() {

        setBackgroundColor(viewBg);
        tvDay.setBackgroundColor(cellBg);
        tvHour.setBackgroundColor(cellBg);
        tvMinute.setBackgroundColor(cellBg);
        tvSecond.setBackgroundColor(cellBg);
        tvDay.setTextColor(cellTextColor);
        tvHour.setTextColor(cellTextColor);
        tvMinute.setTextColor(cellTextColor);
        tvSecond.setTextColor(cellTextColor);
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize);
        tvHour.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize);
        tvMinute.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize);
        tvSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize);
        day.setTextColor(textColor);
        hour.setTextColor(textColor);
        minute.setTextColor(textColor);
        day.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }


    private long mDay = 0L;
    private long mHour = 0L;
    private long mMin = 0L;
    private long mSecond = 0L;

    /**
     * The time is in milliseconds, and any fraction of a second is dropped. For example, 90061000
     * gives second 90061, which yields mDay 1, mHour (90061-86400)/3600 = 1, mMin (3661-3600)/60 =
     * 1 and mSecond 1. A value of zero or less returns early and leaves the earlier fields
     * unchanged. This method does not start counting.
     */
    public void setLeftTime(long time) {
        if (time <= 0) {
            return;
        }
        long second = time / 1000;
        mDay = second / (24 * 60 * 60);
        mHour = (second - mDay * (24 * 3600)) / 3600;
        mMin = (second - mDay * (24 * 3600) - mHour * 3600) / 60;
        mSecond = second - mDay * 24 * 3600 - mHour * 3600 - mMin * 60;
        setTextTime(second);
    }

    /**
     * The flag is set before the thread starts so that the loop condition already holds on its
     * first check. Each call replaces runThread, so a thread from an earlier call exits.
     */
    public void start() {
        isRun = true;
        startRun();
    }

    /**
     * Only the flag is cleared. The worker notices it after its current sleep of up to a second,
     * and the handler discards any tick already queued.
     */
    public void stop() {
        isRun = false;
    }

    // A view that leaves the window ends its run, so the thread no longer holds it or its context;
    // the run goes on when the view is back.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The state is saved before stop() clears isRun. Otherwise onAttachedToWindow would always
        // see false.
        runOnAttach = isRun;
        stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (runOnAttach) {
            runOnAttach = false;
            start();
        }
    }

    // Receives one tick per second from the worker thread and updates the cells
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that builds the view, so ticks
        // are handled there and not on the worker.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A tick already queued when stop() clears the flag, or sent by a thread that a
                    // later start() replaced, is dropped here.
                    if (isRun && msg.obj == runThread) {
                        computeTime();
                        // Once the day count reaches 0, the day cell and label are hidden. Only
                        // setTextTime makes them visible again.
                        if (mDay == 0) {
                            day.setVisibility(GONE);
                            tvDay.setVisibility(GONE);
                        }else
                        tvDay.setText(mDay+"");

                        // Hours, minutes and seconds are padded to two digits, so 7 shows as "07".
                        // Days are shown without padding.
                        if (mHour < 10 && mHour >= 0) {
                            tvHour.setText("0" + mHour);
                        } else {
                            tvHour.setText("" + mHour);
                        }

                        if (mMin < 10 && mMin >= 0) {
                            tvMinute.setText("0" + mMin);
                        } else {
                            tvMinute.setText("" + mMin);
                        }

                        if (mSecond < 10 && mSecond >= 0) {
                            tvSecond.setText("0" + mSecond);
                        } else {
                            tvSecond.setText("" + mSecond);
                        }

                        // This test runs after the decrement, so the tick that reaches 0:00:00
                        // ends the run, notifies the listener if one is set, and then replaces the
                        // digits with "--".
                        if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
                            isRun = false;
                            if (countDownTimerListener != null) {
                                countDownTimerListener.onFinish();
                            }
                            tvHour.setText("--");
                            tvMinute.setText("--");
                            tvSecond.setText("--");
                        }
                    }
                    break;
            }
        }
    };
    private boolean isRun = false;
    private boolean runOnAttach = false;
    // The thread of the latest start(); an older one ends at its next pass.
    private volatile Thread runThread;

    private void startRun() {
        runThread = new Thread(new Runnable() {

            @Override
            public void run() {
                // Both checks are needed. Clearing isRun ends every worker, while a newer start()
                // ends only the threads it replaced.
                while (isRun && runThread == Thread.currentThread()) {
                    try {
                        // The sleep comes before the send, so the first tick arrives about one
                        // second after start(). An interrupt or any other exception is printed and
                        // the loop continues.
                        Thread.sleep(1000);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        // Each message is tagged with the thread that sent it, so the handler can
                        // match it against runThread.
                        msg.obj = Thread.currentThread();
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        runThread.start();
    }

    /**
     * Counts down one second, borrowing from the next larger unit on underflow. For example, 0d
     * 1:00:00 becomes 0d 0:59:59. At 0d 0:00:00, as when started with no time set or under one
     * second left, it stays there, so the tick ends the run.
     */
    private void computeTime() {
        if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
            return;
        }
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    // The guard at the top allows a borrow from the days only when mDay is above
                    // 0. So mDay stays non-negative as long as the fields start non-negative, as
                    // setLeftTime produces them.
                    mDay --;
                }
            }
        }
    }

    private void setTextTime(long time) {
        // The whole-second total goes to Utils.formatTimer. Elements 0 to 3 of its result are used
        // as the day, hour, minute and second text.
        String[] formatTimer = Utils.formatTimer(time);
        // An empty day entry or "00" hides the day cell and label. Any other value shows both,
        // which restores them after a previous countdown hid them.
        if (TextUtils.isEmpty(formatTimer[0]) || formatTimer[0].equals("00")) {
            tvDay.setText("00");
            tvDay.setVisibility(GONE);
            day.setVisibility(GONE);
        } else {
            tvDay.setText(formatTimer[0]);
            tvDay.setVisibility(VISIBLE);
            day.setVisibility(VISIBLE);
        }
        tvHour.setText(formatTimer[1]);
        tvMinute.setText(formatTimer[2]);
        tvSecond.setText(formatTimer[3]);
    }

}

/*
 * Runs the same timed, animated rotation as the string switcher, but over Link entries. Each tick
 * renders an entry's desc as HTML and posts a ZhuanJiantouEvent saying whether that entry has a
 * url. resIndex starts at -1 and the Handler advances it before each update, so the first tick
 * shows entry 0. Once the index runs past the end, that tick posts ZhuanTextSwitcherEvent, clears
 * the shared list and resets the index. The timer is cancelled on detach and restarted on attach
 * from the saved period in seconds.
 */
package com.gallelix.supertao.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.gallelix.supertao.R;
import com.gallelix.supertao.event.ZhuanJiantouEvent;
import com.gallelix.supertao.event.ZhuanTextSwitcherEvent;
import com.gallelix.supertao.retrofit.common.Link;
import com.gallelix.supertao.util.CustomTagHandler;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TextSwitcherZhuan extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private CustomTagHandler customTagHandler;
    private boolean isWithImage;
    private int color;

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(0xff666666);
        return textView;
    }

    private ArrayList<Link> reArrayListZhuan = new ArrayList<>();
    /**
     * -1 means nothing has been shown yet; the Handler's increment makes the first tick use 0.
     */
    private int resIndex = -1;
    private Timer timer;
    /**
     * Seconds, unlike the millisecond field in the string switcher; it is multiplied by 1000
     * wherever a timer is scheduled.
     */
    private int period;
    final private int UPDATE_TEXTSWITCHER = 0x01;
    TimerTask timerTask = newTimerTask();

    private TimerTask newTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = UPDATE_TEXTSWITCHER;
                handler.sendMessage(message);
            }
        };
    }

    public TextSwitcherZhuan(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextSwitcherZhuan(Context context) {
        super(context);
        init();
    }

    private void init() {
        setFactory(this);

        setInAnimation(getContext(), R.anim.anim_vertical_in);
        setOutAnimation(getContext(), R.anim.anim_vertical_out);


    }

    /**
     * Bound to the Looper of the constructing thread, so the list and index are only touched
     * there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TEXTSWITCHER) {
                // Increments only while the list has entries.
                if (reArrayListZhuan != null && reArrayListZhuan.size() > 0) {
                    resIndex++;
                }
                updateTextSwitcher();
            }
        }

        ;
    };

    /**
     * Only the first call starts the timer; later calls swap the list, restart from its first entry
     * and ignore time. The list is shared, not copied, and clear() below empties it.
     */
    public void getResourceZhuan(ArrayList<Link> arrayList, int time) {
        reArrayListZhuan = arrayList;
        // Reset to -1 so the next tick shows the new list's first entry.
        resIndex = -1;
        if (timer == null) {
            period = time;
            timer = new Timer();
            timer.schedule(timerTask, 1, time * 1000);            //每隔time秒执行run方法
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // period stays 0 until getResourceZhuan, so an attach before any data starts nothing.
        if (timer == null && period > 0) {
            timer = new Timer();
            timer.schedule(timerTask, 1, period * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = newTimerTask();
        }
        // Removes queued ticks so none runs after detach.
        handler.removeMessages(UPDATE_TEXTSWITCHER);
    }

    public void updateTextSwitcher() {
        if (reArrayListZhuan != null && reArrayListZhuan.size() > 0) {
            // Offline: fixed text and the list is cleared.
            if (!Network.checkNetwork(getContext())) {
                setText("通过超级淘上淘宝、京东购物，花掉的钱能生钱。");
                reArrayListZhuan.clear();
            } else {
                try {
                    // Rebuilt on each tick; if the call throws NoSuchMethodError, the earlier
                    // handler or null is used.
                    customTagHandler = new CustomTagHandler(getContext(), getBackgroundTintList());
                } catch (NoSuchMethodError ignored) {
                    LogUtil.e("NoSuchMethodError--ignored");
                }
                if (resIndex < reArrayListZhuan.size()) {
                    setText(Html.fromHtml(reArrayListZhuan.get(resIndex).desc, null, customTagHandler));
                    if (resIndex <= reArrayListZhuan.size() - 1 && reArrayListZhuan.size() > 0) {
                        // TextUtils.isEmpty treats null and "" alike, so both post false with an
                        // empty url.
                        if (!TextUtils.isEmpty(reArrayListZhuan.get(resIndex).url)) {
                            RxBus.post(new ZhuanJiantouEvent(true, reArrayListZhuan.get(resIndex).url));
                        } else {
                            RxBus.post(new ZhuanJiantouEvent(false, ""));
                        }

                    }
                }
                // Unlike the string switcher, the end is detected one tick after the last entry.
                // With 2 entries, ticks show 0 and 1; the third tick raises resIndex to 2, skips
                // setText and posts the event, so the last entry stays up for a full period.
                if (resIndex > reArrayListZhuan.size() - 1) {
                    RxBus.post(new ZhuanTextSwitcherEvent());
                    reArrayListZhuan.clear();
                    resIndex = -1;
                }
            }
        }
    }

}

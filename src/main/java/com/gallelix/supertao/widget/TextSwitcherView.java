/*
 * Rotates a list of HTML strings through a two-view TextSwitcher, one string per timer tick, with
 * vertical slide animations. A java.util.Timer thread fires each tick and only sends a message;
 * the view's Handler receives it and calls updateTextSwitcher, which renders the current string
 * and advances resIndex. After the last string it posts ShengTextSwitcherEvent through RxBus and
 * clears the list, so later ticks do nothing until getResource supplies a new one. Detaching
 * cancels the timer and drops queued ticks; attaching again restarts it with the saved period.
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
import com.gallelix.supertao.event.ShengTextSwitcherEvent;
import com.gallelix.supertao.util.CustomTagHandler;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TextSwitcherView extends TextSwitcher implements ViewSwitcher.ViewFactory {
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

    private ArrayList<String> reArrayList = new ArrayList<>();
    private int resIndex = 0;
    private Timer timer;
    /**
     * Tick interval in milliseconds; it stays 0 until the first getResource, which keeps
     * onAttachedToWindow from starting a timer early.
     */
    private long period;
    final private int UPDATE_TEXTSWITCHER = 0x01;
    TimerTask timerTask = newTimerTask();

    /**
     * A new tick task; it runs on the Timer thread, so it never touches views directly. A cancelled
     * task can't be scheduled again, so each new timer gets a new one.
     */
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

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextSwitcherView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setFactory(this);

        setInAnimation(getContext(), R.anim.anim_vertical_in);
        setOutAnimation(getContext(), R.anim.anim_vertical_out);


    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so
     * updateTextSwitcher runs there and not on the Timer thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TEXTSWITCHER) {
                updateTextSwitcher();
            }
        }

        ;
    };

    /**
     * Only the first call starts the timer. Later calls swap the list, restart from its first item
     * and ignore time. time
     * is in seconds and the first tick comes after 1 ms. The list is kept by reference, so the
     * clear() calls below empty the caller's list.
     */
    public void getResource(ArrayList<String> arrayList, int time) {
        reArrayList = arrayList;
        resIndex = 0;
        if (timer == null) {
            // Stored in milliseconds for the restart in onAttachedToWindow; for example, time 3
            // gives 3000.
            period = time * 1000L;
            timer = new Timer();
            timer.schedule(timerTask, 1, time * 1000);            //每隔time秒执行run方法
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only after a detach has cancelled an earlier timer; by then newTimerTask has
        // already replaced the spent task.
        if (timer == null && period > 0) {
            timer = new Timer();
            timer.schedule(timerTask, 1, period);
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
        // Drops ticks already queued, so no text change arrives after detach.
        handler.removeMessages(UPDATE_TEXTSWITCHER);
    }

    public void updateTextSwitcher() {
        // With a null or empty list the tick does nothing, but the timer keeps running.
        if (reArrayList != null && reArrayList.size() > 0) {
            if (!Network.checkNetwork(getContext())) {
                setText("通过超级淘上淘宝、京东购物，花掉的钱能生钱。");
                // Clearing keeps later ticks from drawing until new data arrives.
                reArrayList.clear();
            } else {
                try {
                    // Built on every tick from the current background tint. If the call throws
                    // NoSuchMethodError, fromHtml gets the previous handler, or null on the first
                    // tick.
                    customTagHandler = new CustomTagHandler(getContext(), getBackgroundTintList());
                } catch (NoSuchMethodError ignored) {
                    LogUtil.e("NoSuchMethodError--ignored");
                }
                if (resIndex < reArrayList.size()) {
                        setText(Html.fromHtml(reArrayList.get(resIndex++), null, customTagHandler));
                }
                // Fires on the same tick that shows the last item. With 3 strings, ticks show
                // indexes 0, 1 and 2; after the third, resIndex is 3, so the event is posted and
                // the list cleared at once.
                if (resIndex > reArrayList.size() - 1) {
                    RxBus.post(new ShengTextSwitcherEvent());
                    reArrayList.clear();
                    resIndex = 0;
                }
            }
        }
    }

}

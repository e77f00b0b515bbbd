/*
 * Cycles endlessly through paired titles and subtitles every 3 seconds, showing each pair as one
 * right-aligned line: grey title, an inline drawable icon, then the subtitle. A Timer thread only
 * posts a message; the Handler then calls updateTextSwitcher. That method builds the HTML,
 * resolves the icon through an Html.ImageGetter and advances resIndex, wrapping to 0 after the
 * last pair. Unlike the other switchers, it never clears its lists, posts no events and has no
 * network check. Detaching cancels the timer; attaching restarts it with the saved lists.
 */
package com.gallelix.supertao.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.gallelix.supertao.R;
import com.gallelix.supertao.util.CustomTagHandler;

import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TextTaomiSwitcherViewWithImg extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private CustomTagHandler customTagHandler;

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(0xffff6742);
        // TextSwitcher is a FrameLayout, so FrameLayout params with right gravity right-align each
        // text view inside it.
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity= Gravity.RIGHT;
        textView.setLayoutParams(params);

        return textView;
    }

    private ArrayList<String> reArrayList = new ArrayList<>();
    /**
     * Runs parallel to reArrayList and must hold at least as many entries, since the same index
     * reads both lists.
     */
    private ArrayList<String> subTitles = new ArrayList<>();
    private int resIndex = 0;
    private Timer timer;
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

    public TextTaomiSwitcherViewWithImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextTaomiSwitcherViewWithImg(Context context) {
        super(context);
        init();
    }

    private void init() {
        setFactory(this);

        setInAnimation(getContext(), R.anim.anim_vertical_in);
        setOutAnimation(getContext(), R.anim.anim_vertical_out);


    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TEXTSWITCHER) {
                updateTextSwitcher();
            }
        }

        ;
    };

    /**
     * Both lists are kept by reference. resIndex isn't reset, so after a switch to a shorter list,
     * a tick past its end shows nothing and only wraps the index to 0.
     */
    public void getResource(ArrayList<String> arrayList, ArrayList<String> arrayListTitles) {
        reArrayList = arrayList;
        subTitles = arrayListTitles;
        if (timer == null) {
            timer = new Timer();
            // Fixed 3000 ms period; the first tick comes after 1 ms.
            timer.schedule(timerTask, 1, 3 * 1000);            //每隔3秒执行run方法
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-runs getResource with the saved lists, which starts a new timer using the task that
        // onDetachedFromWindow created.
        if (timer == null && reArrayList != null && reArrayList.size() > 0) {
            getResource(reArrayList, subTitles);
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
        // Removes ticks already queued so none updates the view after detach.
        handler.removeMessages(UPDATE_TEXTSWITCHER);
    }

    public void updateTextSwitcher() {
        if (reArrayList != null && reArrayList.size() > 0) {

            try {
                customTagHandler = new CustomTagHandler(getContext(), getBackgroundTintList());
            } catch (NoSuchMethodError ignored) {
                LogUtil.e("NoSuchMethodError--ignored");
            }
            if (resIndex < reArrayList.size()) {
                // The icon's resource id travels through the img tag as a decimal string, and the
                // getter below parses it back.
                String imageID=String.valueOf(R.drawable.taomi_switcher_icon);
                // Post-increment: index is the one shown now.
                int index = resIndex++;
                setText(Html.fromHtml("<font color=\"#999999\">"+reArrayList.get(index)+"</font>"+" <img src='"+imageID+"'> "+subTitles.get(index), new Html.ImageGetter() {
                    @Override
                        public Drawable getDrawable(String source) {
                             // Non-numeric source throws NumberFormatException. getDrawable(int)
                             // works on every API level.
                             int id = Integer.parseInt(source);
                             //根据id从资源文件中获取图片对象
                             Drawable d = getResources().getDrawable(id);
                            // The returned drawable is drawn within its bounds, so setting them to
                            // its intrinsic size gives the icon its natural size in the line.
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            return d;
                         }
                     }, customTagHandler));
            }
            // Wraps after the last pair. With 2 pairs, ticks show 0 then 1; resIndex then becomes
            // 2 and is reset to 0, so the next tick starts over.
            if (resIndex > reArrayList.size() - 1) {
                resIndex = 0;
            }

        }
    }

}

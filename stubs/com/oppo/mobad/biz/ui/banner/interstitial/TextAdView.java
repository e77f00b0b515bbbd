// Stand-in for the OPPO ad SDK's TextAdView: a text interstitial (title, description, close button); a tap on it is the ad click, the close button closes it.
package com.oppo.mobad.biz.ui.banner.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oppo.cmn.an.syssvc.display.DisplayTool;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.widget.interstitial.InterstitialWidget;

public class TextAdView {
    protected final Activity activity;
    protected final InterstitialWidget widget;
    protected RelativeLayout contentView;

    public TextAdView(Activity activity, InterstitialWidget widget) {
        this.activity = activity;
        this.widget = widget;
    }

    public void bindData(final AdItemData item) {
        contentView = new RelativeLayout(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = DisplayTool.dip2px(activity, 16);
        box.setPadding(pad, pad, pad, pad);
        fill(box, item);
        TextView close = new TextView(activity);
        close.setText("×");
        close.setGravity(Gravity.END);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                widget.onItemClosed(item);
            }
        });
        box.addView(close, 0);
        box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                widget.onItemClick(item);
            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayTool.dip2px(activity, 300),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentView.addView(box, lp);
    }

    /** The ad's own content: title and description. */
    protected void fill(LinearLayout box, AdItemData item) {
        TextView title = new TextView(activity);
        title.setText(item.getTitle());
        title.setTextSize(18);
        box.addView(title);
        TextView desc = new TextView(activity);
        desc.setText(item.getDesc());
        box.addView(desc);
    }

    public RelativeLayout getContentView() {
        return contentView;
    }

    public void release() {
        if (contentView != null) contentView.removeAllViews();
        contentView = null;
    }
}

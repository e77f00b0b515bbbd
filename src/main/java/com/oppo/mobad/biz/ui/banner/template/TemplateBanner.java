/*
 * Provides the shared frame for template banners: a 360 by 57 dp RelativeLayout root, a close
 * button at the top left, a hidden logo at the bottom right, and helpers that attach click and
 * close handlers carrying an ad item. The constructor creates the root and then calls the
 * subclass's buildViews, so rootLayout and listener are set before any view is added. The handlers
 * forward to listener when clicked.
 */
package com.oppo.mobad.biz.ui.banner.template;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.io.assets.AssetsTool;
import com.oppo.cmn.an.syssvc.display.DisplayTool;
import com.oppo.mobad.biz.ui.banner.BaseBanner;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.widget.listener.BannerViewListener;

/**
 * banner视图抽象基类
 *
 */
public abstract class TemplateBanner extends BaseBanner {

    protected static final int BANNER_WIDTH = 360;
    protected static final int BANNER_HEIGHT = 57;

    protected static final int CLOSE_BTN_WIDTH = 18;
    protected static final int CLOSE_BTN_HEIGHT = 18;

    protected static final String CLOSE_IMG_NAME = "oppo_module_biz_ui_banner_close_bn_img.png";

    public TemplateBanner(Context context, BannerViewListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // rootLayout must exist before the buildViews call below, because every add method puts
        // its view into it.
        this.rootLayout = new RelativeLayout(this.context);
        this.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(
            DisplayTool.dip2px(this.context, BANNER_WIDTH), DisplayTool.dip2px(this.context, BANNER_HEIGHT)));
        // Runs subclass code before the subclass's own field initializers, so fields assigned here
        // must not have initializers in the subclass.
        buildViews();
    }

    private void initRootLayout() {
        rootLayout = new RelativeLayout(context);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(
            DisplayTool.dip2px(context, BANNER_WIDTH), DisplayTool.dip2px(context, BANNER_HEIGHT)));
    }

    protected static void setTextIfNotEmpty(TextView textView, String text) {
        // Empty text leaves the view's existing text untouched, so rebinding with a blank field
        // keeps the old value.
        if (!StringUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    protected ImageView closeView;
    protected RelativeLayout rootLayout;

    protected BannerViewListener listener;

    @Override
    public final RelativeLayout getRootView() {
        return rootLayout;
    }

    protected final void bindCloseListener(View closeBtn, AdItemData itemData) {
        // A null view is skipped. The new handler replaces any handler set before, so each rebind
        // points the click at the latest item.
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new CloseClickListener(this, itemData));
        }
    }

    protected final void bindClickListener(View view, AdItemData itemData) {
        if (view != null) {
            view.setOnClickListener(new ItemClickListener(this, itemData));
        }
    }

    @Override
    public final void removeViews() {
        // Only detaches the children; the view fields still point at them.
        rootLayout.removeAllViews();
    }

    protected final void addCloseView() {
        closeView = new ImageView(context);
        closeView.setImageDrawable(
            AssetsTool.getDrawable(context, CLOSE_IMG_NAME));
        closeView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
            DisplayTool.dip2px(context, CLOSE_BTN_WIDTH), DisplayTool.dip2px(context, CLOSE_BTN_HEIGHT));
        // Placed in the top-left corner at 18 by 18 dp, with FIT_XY so the asset stretches to fill
        // that box.
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rootLayout.addView(closeView, closeParams);
    }

    protected final void addLogoView() {
        logoView = new ImageView(context);
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Starts hidden. showLogo makes it visible only for items that ask for a logo.
        logoView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(
            DisplayTool.dip2px(context, LOGO_WIDTH), DisplayTool.dip2px(context, LOGO_HEIGHT));
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rootLayout.addView(logoView, logoParams);
    }
}

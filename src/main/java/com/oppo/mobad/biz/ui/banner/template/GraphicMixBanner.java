/*
 * Builds a small image-and-text banner: a rounded icon on the left, a bold title to its right with
 * a description under it, a download button on the right, and the shared close button and logo.
 * The TemplateBanner constructor calls buildViews, so every view exists before bind or bindItem
 * runs. bind shows only the first item of the ad data. bindItem wires the clicks, reports the
 * exposure, then fills in the icon, texts and logo, and recycleBitmaps frees the icon and logo
 * bitmaps.
 */
package com.oppo.mobad.biz.ui.banner.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oppo.cmn.an.io.assets.AssetsTool;
import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.an.syssvc.display.DisplayTool;
import com.oppo.cmn.module.ui.cmn.SelectorButton;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.MaterialFileData;
import com.oppo.mobad.biz.ui.utils.UiUtils;
import com.oppo.mobad.biz.ui.widget.listener.BannerViewListener;
import com.oppo.mobad.biz.ui.shape.RoundCornerImageView;

import java.util.List;

/**
 * 小图文banner
 */
public final class GraphicMixBanner extends TemplateBanner {

    private static final String TAG = "GraphicMixBanner";

    /**
     * Icon size in dp. bindItem also passes it to decodeBitmap in pixels, so at a density of 3 the
     * decode size is about 129 by 129.
     */
    private static final int ICON_WIDTH = 43;
    private static final int ICON_HEIGHT = 43;
    private static final int ICON_MARGIN_LEFT = 27;

    /**
     * Maximum widths in ems. With single-line text and end ellipsizing, a longer title or
     * description is cut off with an ellipsis.
     */
    private static final int TITLE_MAX_EMS = 9;
    private static final int DESC_MAX_EMS = 13;
    private static final int TITLE_MARGIN_LEFT = 13;
    private static final int TITLE_MARGIN_TOP = 14;

    private static final int EDGE_MARGIN = 27;
    private static final int DOWNLOAD_BTN_WIDTH = 67;
    private static final int DOWNLOAD_BTN_HEIGHT = 21;

    private static final float ICON_CORNER_RADIUS = 13.0f;

    /**
     * Text sizes are applied in sp, so they follow the user's font scale.
     */
    private static final float TITLE_TEXT_SIZE = 14;
    private static final float DESC_TEXT_SIZE = 12;
    private static final float BUTTON_TEXT_SIZE = 10;

    private static final String COLOR_WHITE = "#ffffff";
    private static final String COLOR_TITLE = "#2f2f2f";
    private static final String COLOR_DESC = "#8f8f8f";

    /**
     * View ids used inside rootLayout so the title can sit right of the icon and the description
     * below the title. They must stay distinct from each other within that layout.
     */
    private static final int ICON_ID = 1;
    private static final int TITLE_ID = 2;

    private static final String BG_IMG = "oppo_module_biz_ui_banner_bg_img.jpg";
    private static final String DOWNLOAD_BTN_NORMAL_IMG = "oppo_module_biz_ui_banner_download_bn_normal_img.png";
    private static final String DOWNLOAD_BTN_PRESSED_IMG = "oppo_module_biz_ui_banner_download_bn_pressed_img.png";

    /**
     * Holds the decoded icon so that recycleBitmaps can free it. It stays null until bindItem
     * decodes one.
     */
    private Bitmap iconBitmap = null;

    /**
     * These view fields have no initializers because buildViews fills them from the super
     * constructor, before this class's field initializers run. An initializer here would reset
     * them to null.
     */
    private RoundCornerImageView iconView;
    private TextView titleView;
    private TextView descView;
    private SelectorButton downloadButton;

    public GraphicMixBanner(Context context, BannerViewListener listener) {
        super(context, listener);
    }

    private void addTitleView() {
        titleView = new TextView(context);
        titleView.setId(TITLE_ID);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor(COLOR_TITLE));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setMaxEms(TITLE_MAX_EMS);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setSingleLine();
        RelativeLayout.LayoutParams txtParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored to the icon through ICON_ID, so the icon must be in rootLayout for this rule to
        // take effect.
        txtParams.addRule(RelativeLayout.RIGHT_OF, ICON_ID);
        txtParams.leftMargin = DisplayTool.dip2px(context, TITLE_MARGIN_LEFT);
        txtParams.topMargin = DisplayTool.dip2px(context, TITLE_MARGIN_TOP);
        rootLayout.addView(titleView, txtParams);
    }

    private void addDescView() {
        descView = new TextView(context);
        descView.setGravity(Gravity.CENTER);
        descView.setTextColor(Color.parseColor(COLOR_DESC));
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESC_TEXT_SIZE);
        descView.setMaxEms(DESC_MAX_EMS);
        descView.setEllipsize(TextUtils.TruncateAt.END);
        descView.setSingleLine();
        RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParams.addRule(RelativeLayout.BELOW, TITLE_ID);
        descParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Aligns the description's left edge with the title, so both start 13dp right of the icon.
        descParams.addRule(RelativeLayout.ALIGN_LEFT, TITLE_ID);
        rootLayout.addView(descView, descParams);
    }

    private void addIconView() {
        iconView = new RoundCornerImageView(context, ICON_CORNER_RADIUS);
        iconView.setId(ICON_ID);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
            DisplayTool.dip2px(context, ICON_WIDTH), DisplayTool.dip2px(context, ICON_HEIGHT));
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.leftMargin = DisplayTool.dip2px(context, ICON_MARGIN_LEFT);
        rootLayout.addView(iconView, iconParams);
    }

    private void addDownloadButton() {
        downloadButton = new SelectorButton(context, DOWNLOAD_BTN_NORMAL_IMG, DOWNLOAD_BTN_PRESSED_IMG);
        downloadButton.setGravity(Gravity.CENTER);
        downloadButton.setTextColor(Color.parseColor(COLOR_WHITE));
        downloadButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, BUTTON_TEXT_SIZE);
        // Placeholder handler. bindItem replaces it with an item click handler, so a tap on the
        // button does nothing before binding.
        downloadButton.setOnClickListener(new EmptyClickListener(this));
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(
            DisplayTool.dip2px(context, DOWNLOAD_BTN_WIDTH),
            DisplayTool.dip2px(context, DOWNLOAD_BTN_HEIGHT));
        btnParams.addRule(RelativeLayout.CENTER_VERTICAL);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btnParams.rightMargin = DisplayTool.dip2px(context, EDGE_MARGIN);
        rootLayout.addView(downloadButton, btnParams);
    }

    @Override
    public final void bind(AdData adData) {
        if (adData != null) {
            List<AdItemData> itemDataList = adData.getAdItemList();
            // Only the first item is shown. A null or empty list leaves the views as they were.
            if (itemDataList != null && itemDataList.size() > 0) {
                bindItem(itemDataList.get(0));
            }
        }
    }

    @Override
    public final void buildViews() {
        // The close and logo views are added first, so the icon, texts and button added later are
        // drawn above them where they overlap.
        addCloseView();
        addLogoView();
        setRootBackground();
        addIconView();
        addTitleView();
        addDescView();
        addDownloadButton();
    }

    private void setRootBackground() {
        UiUtils.setBackground(rootLayout,
            AssetsTool.getDrawable(context, BG_IMG));
    }

    @Override
    public final void bindItem(AdItemData itemData) {
        if (itemData != null) {
            // When the whole banner is clickable, the root layout gets the item handler. The
            // download button is bound in every case.
            if (itemData.isAreaClickable()) {
                bindClickListener(rootLayout, itemData);
            }
            bindClickListener(downloadButton, itemData);
            bindCloseListener(closeView, itemData);
            if (listener != null) {
                // Exposure is reported as soon as the item is bound, before the icon or texts are
                // set and whether or not they load.
                listener.onExpose(itemData);
            }

            // 设置图标
            List<MaterialFileData> iconDataList = itemData.getIconFiles();
            if (iconDataList != null && iconDataList.size() > 0) {
                // A null first entry, or a bitmap that fails to decode, leaves the previous icon
                // in place.
                if (iconDataList.get(0) != null) {
                    iconBitmap = UiUtils.decodeBitmap(iconDataList.get(0).getFilePath(),
                        DisplayTool.dip2px(context, ICON_WIDTH),
                        DisplayTool.dip2px(context, ICON_HEIGHT));
                    if (iconBitmap != null) {
                        iconView.setImageBitmap(iconBitmap);
                    }
                }
            }

            // 设置标题
            setTextIfNotEmpty(titleView, itemData.getTitle());

            // 设置描述
            setTextIfNotEmpty(descView, itemData.getDesc());

            // 设置广告标识
            showLogo(itemData);
        }
    }

    @Override
    public final void recycleBitmaps() {
        try {
            // Each bitmap is recycled only if it is still live and is then set to null, so
            // repeated calls do nothing. release calls this before removing views.
            if (logoBitmap != null && !logoBitmap.isRecycled()) {
                logoBitmap.recycle();
                logoBitmap = null;
                LogTool.debug(TAG, "mLogoBitmap.recycle()");
            }
            if (iconBitmap != null && !iconBitmap.isRecycled()) {
                iconBitmap.recycle();
                iconBitmap = null;
                LogTool.debug(TAG, "mIconBitmap.recycle()");
            }
        } catch (Exception e) {
            LogTool.debug(TAG, "");
        }
    }

    /**
     * Nothing is paused here. The method exists because BaseBanner declares it abstract.
     */
    @Override
    public final void onStop() {}

}

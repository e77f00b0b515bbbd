/*
 * Builds and fills a splash ad screen: a background image, a centered block holding a rounded icon
 * on its own backdrop, a bold title and a one-line description, and a click button pinned near the
 * bottom, with the chrome images loaded by name through AssetUtils. buildViews must run first,
 * because it creates the outer container and the icon, title, description, background and button
 * views that bindItem later uses, and then adds that container to splashLayout. bind passes only
 * the first ad item to bindItem, which wires clicks, decodes the first icon file, blurs it into
 * the background and sets the texts. The background, icon and blurred bitmaps stay in fields so
 * that recycleBitmaps can free them together with the inherited logo bitmap.
 */
package com.oppo.mobad.biz.ui.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.oppo.cmn.an.io.asset.AssetUtils;
import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.an.syssvc.display.DisplayUtils;
import com.oppo.cmn.module.ui.cmn.BlurUtils;
import com.oppo.cmn.module.ui.cmn.ClickButton;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.MaterialFileData;
import com.oppo.mobad.biz.ui.util.UiUtils;
import com.oppo.mobad.biz.ui.widget.splash.SplashWidget;
import com.oppo.mobad.biz.ui.shape.RoundCornerImageView;

import java.util.List;

/**
 * 开屏图文混合广告样式。
 */
public final class GraphicMixSplashView extends BaseSplashCreative {
    /**
     * 模板名称，用作日志打印
     */
    private static final String TAG = "GraphicMixSplash";
    /**
     * --------尺寸信息，均以dp为单位--------
     */
    private static final int ICON_WIDTH = 85;
    /**
     * The icon is a square. The icon block around it adds CONTENT_PADDING_H twice on each axis, so
     * every block size below is derived from these two values.
     */
    private static final int ICON_HEIGHT = 85;
    private static final int CLICK_BUTTON_HEIGHT = 38;
    private static final int CLICK_BUTTON_WIDTH = 176;
    /**
     * Both text sizes are applied with COMPLEX_UNIT_SP, so they scale with the user's font setting
     * even though the block header says dp. The title size also sets the height, width and gap of
     * the title's side images.
     */
    private static final float TITLE_TEXT_SIZE = 22;
    private static final float DESC_TEXT_SIZE = 15;
    /**
     * 标题字体颜色，默认白色
     */
    private static final String TITLE_TEXT_COLOR = "#ffffff";
    /**
     * 描述字段字体颜色，默认白色
     */
    private static final String DESC_TEXT_COLOR = "#ffffff";
    /**
     * 标题最大宽度（ems）
     */
    private static final int TITLE_MAX_EMS = 9;
    /**
     * 描述最大宽度（ems）
     */
    private static final int DESC_MAX_EMS = 13;
    /**
     * 标题距离图标区域间距
     */
    private static final int TITLE_TOP_MARGIN = 12;
    /**
     * 描述距离标题间距
     */
    private static final int DESC_TOP_MARGIN = 10;
    /**
     * 按钮距离广告位底端距离
     */
    private static final int CLICK_BOTTOM_MARGIN = 40;
    private static final int LOGO_SIZE = 75;
    private static final float BLUR_RATIO = 0.25f;
    private static final float TITLE_SIZE_DP = 56;
    /**
     * 图标区域水平内边距
     */
    private static final int CONTENT_PADDING_H = 12;
    /**
     * 图标区域上内边距
     */
    private static final int ICON_PADDING_TOP = 8;
    /**
     * 图标区域下内边距
     */
    private static final int ICON_PADDING_BOTTOM = 16;
    /**
     * 内容区域默认上边距
     */
    private static final int DEFAULT_CONTENT_TOP = 144;
    /**
     * 屏幕宽高比为2.0时内容区域上边距
     */
    private static final int CONTENT_TOP_RATIO_A = 182;
    /**
     * 屏幕宽高比为19:9时内容区域上边距
     */
    private static final int CONTENT_TOP_RATIO_B = 202;
    /**
     * 图标区域ID
     */
    private static final int ICON_AREA_ID = 2;
    /**
     * 标题ID
     */
    private static final int TITLE_ID = 3;
    /**
     * 图标圆角半径
     */
    private static final float ICON_RADIUS = 33.0f;
    /**
     * 图标
     */
    private RoundCornerImageView iconView;
    /**
     * 标题
     */
    private TextView titleView;
    /**
     * 描述
     */
    private TextView descView;
    /**
     * 按钮
     */
    private ClickButton clickButton;
    /**
     * 模板使用的图片资源名
     */
    private final String bgImageName = "oppo_module_biz_ui_splash_graphic_mix_ad_bg_img.png";
    /**
     * The normal and pressed names are handed to ClickButton together as its two states. The title
     * side images and the icon backdrop are fetched through AssetUtils.getDrawable each time a
     * layout is built.
     */
    private final String clickNormalImageName = "oppo_module_biz_ui_splash_click_bn_normal_img.png";
    private final String clickPressedImageName = "oppo_module_biz_ui_splash_click_bn_pressed_img.png";
    private final String titleLeftImageName = "oppo_module_biz_ui_splash_title_tv_left_side_img.png";
    private final String titleRightImageName = "oppo_module_biz_ui_splash_title_tv_right_side_img.png";
    private final String iconBgImageName = "oppo_module_biz_ui_splash_icon_bg_img.png";
    /**
     * 背景图片
     */
    private ImageView bgImageView;
    /**
     * 图标
     */
    private Bitmap iconBitmap;
    /**
     * 背景图
     */
    private Bitmap bgBitmap;
    /**
     * 模糊化后的图标
     */
    private Bitmap blurBitmap;

    /**
     * Only forwards to the base class. No views exist until buildViews runs, so fields such as
     * iconView and titleView are still null at this point.
     */
    public GraphicMixSplashView(Context context, SplashWidget widget, RelativeLayout container) {
        super(context, widget, container);
    }

    /**
     * 添加图标栏
     */
    private void addIconView(RelativeLayout contentContainer) {
        // Builds the same icon block that resetContainer builds inline, but adds it to whatever
        // content container the caller passes in.
        RelativeLayout iconLayout = new RelativeLayout(context);
        // The icon block takes ICON_AREA_ID and the title takes TITLE_ID. The title is placed
        // BELOW the icon block and the description BELOW the title, so these two ids must stay
        // paired with these views or the vertical stacking breaks.
        iconLayout.setId(ICON_AREA_ID);
        iconLayout.setPadding(DisplayUtils.dpToPx(context, CONTENT_PADDING_H), DisplayUtils.dpToPx(context, ICON_PADDING_TOP),
                DisplayUtils.dpToPx(context, CONTENT_PADDING_H), DisplayUtils.dpToPx(context, ICON_PADDING_BOTTOM));

        // These are the outer block sizes: 85 + 12 * 2 = 109 dp on each side. The vertical padding
        // is 8 + 16 = 24 dp, so 8 + 85 + 16 = 109 dp, and the 85 dp icon exactly fills the space
        // left inside the padding on both axes.
        int iconWidth = DisplayUtils.dpToPx(context, ICON_WIDTH + CONTENT_PADDING_H * 2);
        int iconHeight = DisplayUtils.dpToPx(context, ICON_HEIGHT + CONTENT_PADDING_H * 2);

        // 图标背景图
        UiUtils.setBackground(iconLayout, AssetUtils.getDrawable(context, iconBgImageName));
        // The view is replaced on every build, so bindItem always sets the icon bitmap on the view
        // from the latest build.
        iconView = new RoundCornerImageView(context, ICON_RADIUS);
        iconView.setScaleType(ScaleType.FIT_XY);

        // The inner icon is a fixed 85x85 dp. With FIT_XY set above, any decoded icon is stretched
        // to fill it without cropping.
        LayoutParams imgParams = new LayoutParams(DisplayUtils.dpToPx(context, ICON_WIDTH), DisplayUtils.dpToPx(context, ICON_HEIGHT));
        iconLayout.addView(iconView, imgParams);
        LayoutParams iconLayoutParams = new LayoutParams(iconWidth, iconHeight);
        // Centering horizontally inside the content container puts the icon block on the same
        // vertical axis as the title and description, which are also centered.
        iconLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        contentContainer.addView(iconLayout, iconLayoutParams);
    }


    /**
     * 标题栏
     */
    private void addTitleView(RelativeLayout contentContainer) {
        // The title needs an id because the description is positioned relative to it. The
        // description itself has no id, since nothing is anchored to it.
        titleView = new TextView(context);
        titleView.setId(TITLE_ID);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor(TITLE_TEXT_COLOR));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 粗体
        // With maxEms 9, single line and END ellipsizing, a long title is cut to roughly nine
        // character widths and ends with an ellipsis, not wrapped.
        titleView.setMaxEms(TITLE_MAX_EMS);
        titleView.setEllipsize(TruncateAt.END);
        titleView.setSingleLine();

        Drawable leftDrawable = AssetUtils.getDrawable(context, titleLeftImageName);
        // Each side image is half as wide as it is tall, and its height equals the pixel size of
        // 22sp. For example, if 22sp maps to 66px, each image is 33px wide and 66px tall, with
        // 33px of padding next to the text.
        leftDrawable.setBounds(0, 0, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE) / 2, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE));
        Drawable rightDrawable = AssetUtils.getDrawable(context, titleRightImageName);
        rightDrawable.setBounds(0, 0, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE) / 2, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE));
        // setCompoundDrawables draws the images at the bounds set just above. Without those
        // setBounds calls the images would have empty bounds and would not show.
        titleView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        titleView.setCompoundDrawablePadding(DisplayUtils.spToPx(context, TITLE_TEXT_SIZE) / 2);

        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Places the title under the icon block by id. The icon block must carry ICON_AREA_ID
        // inside the same parent for this rule to resolve.
        titleParams.addRule(RelativeLayout.BELOW, ICON_AREA_ID);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.topMargin = DisplayUtils.dpToPx(context, TITLE_TOP_MARGIN);
        contentContainer.addView(titleView, titleParams);
    }

    /**
     * 描述栏
     */
    private void addDescView(RelativeLayout contentContainer) {
        // Builds the same description view that resetContainer builds inline, with the same
        // styling.
        descView = new TextView(context);
        descView.setGravity(Gravity.CENTER);
        descView.setTextColor(Color.parseColor(DESC_TEXT_COLOR));
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESC_TEXT_SIZE);
        descView.setMaxEms(DESC_MAX_EMS);
        descView.setEllipsize(TruncateAt.END);
        descView.setSingleLine();


        LayoutParams descParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 10 dp gap is measured from the title's bottom edge. If the title were removed or its
        // id changed, this rule would lose its anchor.
        descParams.addRule(RelativeLayout.BELOW, TITLE_ID);
        descParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        descParams.topMargin = DisplayUtils.dpToPx(context, DESC_TOP_MARGIN);
        contentContainer.addView(descView, descParams);
    }

    /**
     * 重新定义，自适应布局
     */
    private void resetContainer() {
        //最外层容器
        container = new RelativeLayout(context);
        // The outer container id stays apart from the ids used inside the content block.
        container.setId(ANCHOR_ID);
        /** 1.设置背景*/
        bgImageView = new ImageView(context);
        // FIT_XY stretches the background asset to the full width and to the fixed height set
        // below, ignoring its aspect ratio.
        bgImageView.setScaleType(ScaleType.FIT_XY);
        // The bitmap is kept in bgBitmap so that recycleBitmaps can free it later.
        bgBitmap = AssetUtils.getBitmap(context, bgImageName);
        bgImageView.setImageBitmap(bgBitmap);
        // getHeight() is passed through dpToPx here, so it is treated as a dp value. The outer
        // container uses the same height, which makes the background cover the whole ad area.
        LayoutParams rlParamsBgImgView = new LayoutParams(LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(context, getHeight()));
        // The background is added first. RelativeLayout draws children in the order they are
        // added, so the content, button and logo all draw on top of it.
        container.addView(bgImageView, rlParamsBgImgView);
        /**************************添加图标，标题栏和内容栏***********************************/
        RelativeLayout contentLayout = new RelativeLayout(context);
        // This gravity only centers the children horizontally. Their vertical order comes from the
        // BELOW rules that follow.
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Same icon block as addIconView. Its 109 dp square outer size and 8/16 dp vertical
        // padding must stay in step with the 85 dp icon inside it.
        RelativeLayout iconLayout = new RelativeLayout(context);
        // Same id scheme as addIconView: the title below is anchored to ICON_AREA_ID, so this
        // setId must run on the icon block before the title's BELOW rule is resolved at layout.
        iconLayout.setId(ICON_AREA_ID);
        // Horizontal padding of 12 dp on each side plus the 85 dp icon gives the 109 dp block
        // width set below.
        iconLayout.setPadding(DisplayUtils.dpToPx(context, CONTENT_PADDING_H), DisplayUtils.dpToPx(context, ICON_PADDING_TOP),
                DisplayUtils.dpToPx(context, CONTENT_PADDING_H), DisplayUtils.dpToPx(context, ICON_PADDING_BOTTOM));

        // 图标背景图
        UiUtils.setBackground(iconLayout, AssetUtils.getDrawable(context, iconBgImageName));
        // Assigned to the field so that bindItem can later set the decoded icon on this exact
        // view.
        iconView = new RoundCornerImageView(context, ICON_RADIUS);
        iconView.setScaleType(ScaleType.FIT_XY);
        // Fixed 85x85 dp icon inside the padded block.
        LayoutParams imgParams = new LayoutParams(DisplayUtils.dpToPx(context, ICON_WIDTH), DisplayUtils.dpToPx(context, ICON_HEIGHT));
        iconLayout.addView(iconView, imgParams);
        // 85 + 24 = 109 dp on each side, so the icon fits the padded block exactly.
        LayoutParams iconLayoutParams = new LayoutParams(DisplayUtils.dpToPx(context, ICON_WIDTH + CONTENT_PADDING_H * 2),
                DisplayUtils.dpToPx(context, ICON_HEIGHT + CONTENT_PADDING_H * 2));
        // Keeps the icon block on the same center line as the title and description.
        iconLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        contentLayout.addView(iconLayout, iconLayoutParams);

        // Title for this layout. Its id is the anchor for the description's BELOW rule further
        // down.
        titleView = new TextView(context);
        titleView.setId(TITLE_ID);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor(TITLE_TEXT_COLOR));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 粗体
        // A long title is held to one line about nine character widths wide and is cut with a
        // trailing ellipsis.
        titleView.setMaxEms(TITLE_MAX_EMS);
        titleView.setEllipsize(TruncateAt.END);
        titleView.setSingleLine();
        Drawable leftDrawable = AssetUtils.getDrawable(context, titleLeftImageName);
        // Side images are sized as half the 22sp pixel height in width and the full 22sp pixel
        // height in height.
        leftDrawable.setBounds(0, 0, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE) / 2, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE));
        Drawable rightDrawable = AssetUtils.getDrawable(context, titleRightImageName);
        rightDrawable.setBounds(0, 0, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE) / 2, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE));
        // setCompoundDrawables uses the bounds set on the two lines above, so those setBounds
        // calls must come first.
        titleView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        titleView.setCompoundDrawablePadding(DisplayUtils.spToPx(context, TITLE_TEXT_SIZE) / 2);

        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Anchors the title 12 dp below the icon block. This depends on iconLayout carrying
        // ICON_AREA_ID in this same contentLayout.
        titleParams.addRule(RelativeLayout.BELOW, ICON_AREA_ID);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.topMargin = DisplayUtils.dpToPx(context, TITLE_TOP_MARGIN);
        contentLayout.addView(titleView, titleParams);

        // The description has no id, because nothing is positioned relative to it.
        descView = new TextView(context);
        descView.setGravity(Gravity.CENTER);
        descView.setTextColor(Color.parseColor(DESC_TEXT_COLOR));
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESC_TEXT_SIZE);
        // The description is held to one line about thirteen character widths wide and ellipsized
        // at the end.
        descView.setMaxEms(DESC_MAX_EMS);
        descView.setEllipsize(TruncateAt.END);
        descView.setSingleLine();

        LayoutParams descParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Stacks the description 10 dp under the title.
        descParams.addRule(RelativeLayout.BELOW, TITLE_ID);
        descParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        descParams.topMargin = DisplayUtils.dpToPx(context, DESC_TOP_MARGIN);
        contentLayout.addView(descView, descParams);

        // The content block wraps its children, so its width is the widest of the icon block, the
        // title and the description.
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The margin depends on the screen ratio. For example, a screen whose ratio reads exactly
        // 2.0 gets 182 dp, a 19:9 screen gets 202 dp, and any other ratio gets 144 dp.
        int contentMarginTop = getContentTopMargin();
        // getContentTopMargin returns dp, so the value is converted to pixels only here.
        contentParams.topMargin = DisplayUtils.dpToPx(context, contentMarginTop);
        container.addView(contentLayout, contentParams);
        /**************************添加内容区域结束***********************************/
        clickButton = new ClickButton(context, clickNormalImageName, clickPressedImageName);
        // The button is created from the normal and pressed asset names, so ClickButton supplies
        // its own look for each state.
        clickButton.setGravity(Gravity.CENTER);
        // Fixed 176x38 dp button size.
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(
                DisplayUtils.dpToPx(context, CLICK_BUTTON_WIDTH), DisplayUtils.dpToPx(context, CLICK_BUTTON_HEIGHT));
        btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Anchors the button to the bottom of the fixed-height container, so its 40 dp bottom
        // margin is measured from the ad area's bottom edge.
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        btnParams.bottomMargin = DisplayUtils.dpToPx(context, CLICK_BOTTOM_MARGIN);
        container.addView(clickButton, btnParams);
        // logo容器
        createLogo();
        // Gives the container the same dp height as the background image, keeping the
        // bottom-aligned button inside the area the background covers.
        LayoutParams containerParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, getHeight()));
        // Only this call attaches the whole built tree to splashLayout. Until it runs, nothing
        // built above is visible.
        splashLayout.addView(container, containerParams);
    }

    /**
     * 添加背景
     */
    private void addBackground() {
        // Adds into the existing container field, so container must already be created before this
        // method runs.
        bgImageView = new ImageView(context);
        bgImageView.setScaleType(ScaleType.FIT_XY);
        bgBitmap = AssetUtils.getBitmap(context, bgImageName);
        bgImageView.setImageBitmap(bgBitmap);
        // Full width and getHeight() dp tall, matching the background that resetContainer builds.
        LayoutParams bgImgParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, getHeight()));
        container.addView(bgImageView, bgImgParams);
    }

    /**
     * 内容
     */
    private void addContentLayout() {
        /**************************添加图标，标题栏和内容栏***********************************/
        RelativeLayout contentLayout = new RelativeLayout(context);
        // Builds the icon, title and description block like resetContainer and then adds it to the
        // existing container field.
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        /**添加图标栏*/
        LayoutParams iconLayoutParams;
        RelativeLayout iconLayout = new RelativeLayout(context);
        // Title BELOW rule below depends on this id.
        iconLayout.setId(ICON_AREA_ID);
        iconLayout.setPadding(DisplayUtils.dpToPx(context, CONTENT_PADDING_H), DisplayUtils.dpToPx(context, ICON_PADDING_TOP),
                DisplayUtils.dpToPx(context, CONTENT_PADDING_H), DisplayUtils.dpToPx(context, ICON_PADDING_BOTTOM));

        // 图标背景图
        UiUtils.setBackground(iconLayout, AssetUtils.getDrawable(context, iconBgImageName));
        iconView = new RoundCornerImageView(context, ICON_RADIUS);
        iconView.setScaleType(ScaleType.FIT_XY);
        LayoutParams imgParams = new LayoutParams(DisplayUtils.dpToPx(context, ICON_WIDTH), DisplayUtils.dpToPx(context, ICON_HEIGHT));
        iconLayout.addView(iconView, imgParams);
        // 109 dp on each side: the 85 dp icon plus 12 dp of padding on each side.
        iconLayoutParams = new LayoutParams(DisplayUtils.dpToPx(context, ICON_WIDTH + CONTENT_PADDING_H * 2),
                DisplayUtils.dpToPx(context, ICON_HEIGHT + CONTENT_PADDING_H * 2));
        iconLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        contentLayout.addView(iconLayout, iconLayoutParams);
        /**图标栏结束*/
        /**标题栏居中*/
        titleView = new TextView(context);
        // Anchor id for the description's BELOW rule.
        titleView.setId(TITLE_ID);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor(TITLE_TEXT_COLOR));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 粗体
        titleView.setMaxEms(TITLE_MAX_EMS);
        titleView.setEllipsize(TruncateAt.END);
        titleView.setSingleLine();

        Drawable leftDrawable = AssetUtils.getDrawable(context, titleLeftImageName);
        // Side images are half of the 22sp pixel height wide and the full 22sp pixel height tall,
        // and they show only because these bounds are set before setCompoundDrawables.
        leftDrawable.setBounds(0, 0, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE) / 2, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE));
        Drawable rightDrawable = AssetUtils.getDrawable(context, titleRightImageName);
        rightDrawable.setBounds(0, 0, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE) / 2, DisplayUtils.spToPx(context, TITLE_TEXT_SIZE));
        titleView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        titleView.setCompoundDrawablePadding(DisplayUtils.spToPx(context, TITLE_TEXT_SIZE) / 2);

        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Title placed 12 dp below the icon block.
        titleParams.addRule(RelativeLayout.BELOW, ICON_AREA_ID);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.topMargin = DisplayUtils.dpToPx(context, TITLE_TOP_MARGIN);

        contentLayout.addView(titleView, titleParams);

        descView = new TextView(context);
        descView.setGravity(Gravity.CENTER);
        descView.setTextColor(Color.parseColor(DESC_TEXT_COLOR));
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESC_TEXT_SIZE);
        descView.setMaxEms(DESC_MAX_EMS);
        descView.setEllipsize(TruncateAt.END);
        descView.setSingleLine();

        /**描述栏结束*/
        LayoutParams descParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Description placed 10 dp below the title.
        descParams.addRule(RelativeLayout.BELOW, TITLE_ID);
        descParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        descParams.topMargin = DisplayUtils.dpToPx(context, DESC_TOP_MARGIN);
        contentLayout.addView(descView, descParams);

        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The content top margin is chosen by screen ratio in dp and converted to pixels on the
        // next line.
        int contentMarginTop = getContentTopMargin();
        contentParams.topMargin = DisplayUtils.dpToPx(context, contentMarginTop);
        container.addView(contentLayout, contentParams);
    }

    /**
     * 根据屏幕宽高比得到内容区域上边距（dp）
     */
    private int getContentTopMargin() {
        // Returns dp, not pixels. Callers convert the value with dpToPx.
        int contentMarginTop = DEFAULT_CONTENT_TOP;
        float ratio = DisplayUtils.getScreenRatio(context);
        // Both checks use exact float equality against the screen ratio, so only a ratio equal to
        // one of these two values picks a taller margin. A 16:9 screen, about 1.78, keeps the 144
        // dp default.
        if (2.1111112F == ratio) {
            contentMarginTop = CONTENT_TOP_RATIO_B;
        } else if (2.0F == ratio) {
            contentMarginTop = CONTENT_TOP_RATIO_A;
        }
        return contentMarginTop;
    }

    /**
     * 添加点击按钮
     */
    private void addClickButton() {
        // Same bottom button as resetContainer builds: 176x38 dp, centered, 40 dp above the
        // container's bottom, added to the existing container field.
        clickButton = new ClickButton(context, clickNormalImageName, clickPressedImageName);
        clickButton.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
                DisplayUtils.dpToPx(context, CLICK_BUTTON_WIDTH), DisplayUtils.dpToPx(context, CLICK_BUTTON_HEIGHT));
        rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlParams.bottomMargin = DisplayUtils.dpToPx(context, CLICK_BOTTOM_MARGIN);
        container.addView(clickButton, rlParams);
    }

    /**
     * resetContainer replaces container and all the view fields on each call. A second call
     * therefore builds and attaches a fresh tree, and bindItem acts only on the newest views.
     */
    @Override
    public final void buildViews() {
        /**重新适配后的实现*/
        resetContainer();
        // Runs after resetContainer, so the content can be placed below its container.
        addContent();
    }

    /**
     * A null item does nothing and does not reach the listener. Otherwise bindItem expects
     * buildViews to have run, because it sets the icon bitmap on iconView.
     */
    @Override
    public final void bindItem(AdItemData adItemData) {
        if (adItemData != null) {
            // The whole ad area forwards clicks only when the item allows it. The bottom button is
            // always bound, whatever this flag says.
            if (adItemData.isContainerClickable()) {
                this.bindSkipClick(container, adItemData);
            }
            this.bindSkipClick(clickButton, adItemData);
            // icon
            List<MaterialFileData> imgList = adItemData.getIconFileList();
            // Only the first icon file is used. An empty list, a null list or a null first entry
            // leaves the icon and the blurred backdrop unset, but the texts and listener still
            // run.
            if (null != imgList && imgList.size() > 0 && imgList.get(0) != null) {
                // The icon file is decoded against the 85 dp icon size in pixels, the same size as
                // the view that shows it.
                iconBitmap = UiUtils.decodeBitmap(imgList.get(0).getPath(), DisplayUtils.dpToPx(context, ICON_WIDTH),
                        DisplayUtils.dpToPx(context, ICON_HEIGHT));

                // If decoding fails, both the blur and the icon are skipped, and the background
                // keeps only the asset image.
                if (null != iconBitmap) {
                    /** 模糊化处理*/
                    blurBitmap = BlurUtils.blur(context, iconBitmap);
                    // The blurred icon is set as the view's background, which draws behind the
                    // asset bitmap set as the image source. The visible result therefore depends
                    // on how transparent that asset is.
                    UiUtils.setBackground(bgImageView, new BitmapDrawable(blurBitmap));
                    // The sharp icon goes into the rounded view, and the blurred copy stays in
                    // blurBitmap so that recycleBitmaps can free it.
                    iconView.setImageBitmap(iconBitmap);
                }
            }
            // 跳过按钮
            createSkipButton(adItemData);
            // 品牌标识，品牌icon
            loadLogo(adItemData);
            // 标题和描述
            setTextIfNotEmpty(this.titleView, adItemData.getTitle());
            // setTextIfNotEmpty decides whether a missing title or description replaces the view's
            // text.
            setTextIfNotEmpty(this.descView, adItemData.getDesc());

            // The listener is told only after the clicks, icon, skip button, logo and texts are
            // set, so it sees a fully bound item.
            if (null != listener) {
                listener.onItemBound(adItemData);
            }
        }
    }

    /**
     * Only the first ad item is shown. A null AdData or an empty or null list binds nothing and
     * never calls the listener.
     */
    @Override
    public final void bind(AdData adData) {
        if (adData != null) {
            List<AdItemData> adList = adData.getAdItemList();
            if (null != adList && adList.size() > 0) {
                bindItem(adList.get(0));
            }
        }
    }

    @Override
    public final void onStop() {
    }

    /**
     * Each bitmap is freed only if it exists and is not yet recycled, and is then set to null, so
     * calling this again skips it. The inherited logoBitmap is freed along with the three bitmaps
     * owned here.
     */
    @Override
    public final void recycleBitmaps() {
        try {
            // The icon bitmap exists only after bindItem decoded an icon successfully.
            if (null != iconBitmap && !iconBitmap.isRecycled()) {
                iconBitmap.recycle();
                iconBitmap = null;
                LogTool.d(TAG, "mIconBitmap.recycle()");
            }

            // bgBitmap is loaded in resetContainer, so it is normally set once buildViews has run.
            if (null != bgBitmap && !bgBitmap.isRecycled()) {
                bgBitmap.recycle();
                bgBitmap = null;
                LogTool.d(TAG, "mBgBitmap.recycle()");
            }
            if (null != blurBitmap && !blurBitmap.isRecycled()) {
                blurBitmap.recycle();
                blurBitmap = null;
                LogTool.d(TAG, "mBlurBitmap.recycle()");
            }
            // All four releases share one try block, so an exception on an earlier bitmap leaves
            // the later ones unreleased.
            if (null != logoBitmap && !logoBitmap.isRecycled()) {
                logoBitmap.recycle();
                logoBitmap = null;
                LogTool.d(TAG, "mLogoBitmap.recycle()");
            }
        } catch (Exception e) {
            // Any exception from the releases is caught here and logged with an empty message, so
            // nothing is thrown to the caller.
            LogTool.d(TAG, "");
        }
    }
}

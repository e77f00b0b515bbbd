/*
 * Builds a static placeholder splash screen entirely in the constructor. A light grey root holds
 * an empty top spacer, whose height depends on the screen ratio, and below it a bottom area. That
 * area shows the host app's own icon beside the title and description taken from SplashData.
 * Callers reach the result through getRootLayout and getContentLayout. The private helpers build
 * the same pieces with the same constants and ids: spacer, icon, title, description, bar and the
 * whole tree.
 */
package com.oppo.mobad.biz.ui.splash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.oppo.cmn.an.syssvc.pkg.PackageUtils;
import com.oppo.cmn.an.syssvc.screen.ScreenUtils;
import com.oppo.mobad.biz.ui.data.SplashData;

public final class SplashPreLoad implements SplashCreativeView {
	private static final String TAG = "SplashPreLoad";

	/**
	 * Spacer height in dp, chosen by an exact match on ScreenUtils.getScreenRatio: 2.1111112f
	 * gives 624, 2.0f gives 584, and any other value gives 504.
	 */
	private static final int HEIGHT_LARGE = 624;
	private static final int HEIGHT_MEDIUM = 584;
	private static final int HEIGHT_SMALL = 504;

	/**
	 * The icon keeps this 40x40 dp box even when no app icon is found, and FIT_XY stretches the
	 * drawable to fill the box whatever its aspect ratio.
	 */
	private static final int ICON_SIZE = 40;
	private static final int ICON_SIZE_HEIGHT = 40;

	/**
	 * Height in dp of the centered icon-and-text row inside the bottom area.
	 */
	private static final int BAR_HEIGHT = 50;

	/**
	 * RelativeLayout rules refer to these ids. ROOT_ID lets contentLayout sit under the spacer,
	 * ICON_ID puts the text to the right of the icon, and TITLE_ID puts the description under the
	 * title. A rule only resolves against a sibling in the same parent.
	 */
	private static final int ROOT_ID = 1;
	private static final int ICON_ID = 2;
	private static final int TITLE_ID = 3;

	/**
	 * Text sizes are in sp (COMPLEX_UNIT_SP), so they follow the user's font scale.
	 */
	private static final float TITLE_TEXT_SIZE = 22.0f;

	private static final float DESC_TEXT_SIZE = 13.0f;

	/**
	 * The root and the bottom area share BG_COLOR, so the two regions look like one background.
	 */
	private static final String BG_COLOR = "#f5f5f5";
	private static final String TITLE_COLOR = "#535353";
	private static final String DESC_COLOR = "#aaaaaa";

	/**
	 * Width caps in ems for the single-line title and description. Text longer than the cap is cut
	 * at the end with an ellipsis.
	 */
	private static final int TITLE_MAX_EMS = 9;
	private static final int DESC_MAX_EMS = 13;

	/**
	 * Gap in dp between the right edge of the icon and the text column.
	 */
	private static final int TEXT_LEFT_MARGIN = 10;

	private Context context;

	private RelativeLayout rootLayout;
	private RelativeLayout contentLayout;

	/**
	 * Used only for its title and description. A null value makes the constructor throw when it
	 * calls getTitle.
	 */
	private SplashData data;

	/**
	 * Builds the tree at once, in this order: root, then the spacer with ROOT_ID, then the bottom
	 * area holding the icon and the text column. Both getters return views made here.
	 */
	public SplashPreLoad(final Context context, final SplashData data) {
		this.context = context;
		this.data = data;
		this.rootLayout = new RelativeLayout(this.context);
		this.rootLayout.setBackgroundColor(Color.parseColor(BG_COLOR));
		this.rootLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// This empty spacer reserves the top of the screen; contentLayout is placed relative to
		// its id, ROOT_ID.
		final RelativeLayout topLayout = new RelativeLayout(this.context);
		topLayout.setId(ROOT_ID);
		int height = HEIGHT_SMALL;
		final float ratio = ScreenUtils.getScreenRatio(this.context);
		if (2.1111112f == ratio) {
			height = HEIGHT_LARGE;
		} else if (2.0f == ratio) {
			height = HEIGHT_MEDIUM;
		}
		// For a ratio of 2.0f, 584 dp passed through dip2px gives the spacer's pixel height.
		final int topHeight = ScreenUtils.dip2px(this.context, height);
		LayoutParams localLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, topHeight);
		this.rootLayout.addView(topLayout, localLayoutParams);
		// A null title or description simply shows as empty text, because TextView.setText treats
		// null as empty.
		final String title = data.getTitle();
		final String description = data.getDesc();
		// The bottom area: filled with BG_COLOR and holding a single row centered in it.
		this.contentLayout = new RelativeLayout(this.context);
		this.contentLayout.setBackgroundColor(Color.parseColor(BG_COLOR));
		final RelativeLayout content = new RelativeLayout(this.context);
		final ImageView icon = new ImageView(this.context);
		icon.setId(ICON_ID);
		icon.setScaleType(ScaleType.FIT_XY);
		// Shows the icon of the host app itself, found from this context's package name. If
		// getAppIcon returns null, the ImageView stays blank but keeps its size.
		final Drawable drawable = PackageUtils.getAppIcon(this.context, this.context.getPackageName());
		if (drawable != null) {
			icon.setImageDrawable(drawable);
		}
		final int iconWidth = ScreenUtils.dip2px(this.context, ICON_SIZE);
		final int iconHeight = ScreenUtils.dip2px(this.context, ICON_SIZE_HEIGHT);
		localLayoutParams = new LayoutParams(iconWidth, iconHeight);
		// Vertically centered in the 50 dp row, which leaves about 5 dp above and below the 40 dp
		// icon.
		localLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		content.addView(icon, localLayoutParams);
		// A column with the title at the top and the description under it, both centered
		// horizontally within the column.
		final RelativeLayout textContainer = new RelativeLayout(this.context);
		final TextView titleTextView = new TextView(this.context);
		titleTextView.setText(title);
		titleTextView.setId(TITLE_ID);
		titleTextView.setGravity(Gravity.CENTER);
		titleTextView.setTextColor(Color.parseColor(TITLE_COLOR));
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE);
		titleTextView.setMaxEms(TITLE_MAX_EMS);
		// With setSingleLine, long text is truncated rather than wrapped, so the title stays on
		// one line.
		titleTextView.setEllipsize(TruncateAt.END);
		titleTextView.setSingleLine();
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textContainer.addView(titleTextView, localLayoutParams);
		final TextView descTextView = new TextView(this.context);
		descTextView.setText(description);
		descTextView.setGravity(Gravity.CENTER);
		descTextView.setTextColor(Color.parseColor(DESC_COLOR));
		descTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESC_TEXT_SIZE);
		descTextView.setMaxEms(DESC_MAX_EMS);
		descTextView.setEllipsize(TruncateAt.END);
		descTextView.setSingleLine();
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// BELOW resolves because the title, with id TITLE_ID, is a sibling inside textContainer.
		localLayoutParams.addRule(RelativeLayout.BELOW, TITLE_ID);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textContainer.addView(descTextView, localLayoutParams);
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// RIGHT_OF resolves against the icon, a sibling inside content; leftMargin makes the 10 dp
		// gap.
		localLayoutParams.addRule(RelativeLayout.RIGHT_OF, ICON_ID);
		localLayoutParams.leftMargin = ScreenUtils.dip2px(this.context, TEXT_LEFT_MARGIN);
		content.addView(textContainer, localLayoutParams);
		// The row is wrap-content wide and 50 dp high, and centered in contentLayout, so the icon
		// and text form one block in the middle of the bottom area.
		final int contentHeight = ScreenUtils.dip2px(this.context, BAR_HEIGHT);
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, contentHeight);
		localLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.contentLayout.addView(content, localLayoutParams);
		localLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// MATCH_PARENT, together with BELOW ROOT_ID and ALIGN_PARENT_BOTTOM, stretches
		// contentLayout from the spacer's bottom edge to the root's bottom edge, that is, whatever
		// height the spacer leaves.
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		localLayoutParams.addRule(RelativeLayout.BELOW, ROOT_ID);
		this.rootLayout.addView(this.contentLayout, localLayoutParams);
	}

	/**
	 * Adds the host app's icon to container with id ICON_ID, 40x40 dp and vertically centered, as
	 * the constructor does. A null drawable leaves the icon blank.
	 */
	private void addIcon(final RelativeLayout container) {
		final ImageView icon = new ImageView(context);
		icon.setId(ICON_ID);
		icon.setScaleType(ScaleType.FIT_XY);
		final Drawable drawable = PackageUtils.getAppIcon(context, context.getPackageName());
		if (drawable != null) {
			icon.setImageDrawable(drawable);
		}
		final int width = ScreenUtils.dip2px(context, ICON_SIZE);
		final int height = ScreenUtils.dip2px(context, ICON_SIZE_HEIGHT);
		final LayoutParams localLayoutParams = new LayoutParams(width, height);
		localLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		container.addView(icon, localLayoutParams);
	}

	/**
	 * Adds a single-line title with id TITLE_ID at the top of container, centered horizontally. A
	 * description added to the same container by addDescription goes under it.
	 */
	private void addTitle(final RelativeLayout container, final String title) {
		final TextView titleView = new TextView(this.context);
		titleView.setText(title);
		titleView.setId(TITLE_ID);
		titleView.setGravity(Gravity.CENTER);
		titleView.setTextColor(Color.parseColor(TITLE_COLOR));
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE);
		titleView.setMaxEms(TITLE_MAX_EMS);
		titleView.setEllipsize(TruncateAt.END);
		titleView.setSingleLine();
		final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		container.addView(titleView, params);
	}

	/**
	 * Builds a title-over-description column and adds it to container to the right of ICON_ID,
	 * with a 10 dp gap. For RIGHT_OF to take effect, the icon must be a sibling in container;
	 * otherwise the rule has no effect and the column sits at the left edge.
	 */
	private void addTitleAndDesc(final RelativeLayout container, final String title, final String desc) {
		final RelativeLayout layout = new RelativeLayout(this.context);
		final TextView titleView = new TextView(this.context);
		titleView.setText(title);
		titleView.setId(TITLE_ID);
		titleView.setGravity(Gravity.CENTER);
		titleView.setTextColor(Color.parseColor(TITLE_COLOR));
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE);
		titleView.setMaxEms(TITLE_MAX_EMS);
		titleView.setEllipsize(TruncateAt.END);
		titleView.setSingleLine();
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(titleView, params);
		final TextView descView = new TextView(this.context);
		descView.setText(desc);
		descView.setGravity(Gravity.CENTER);
		descView.setTextColor(Color.parseColor(DESC_COLOR));
		descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESC_TEXT_SIZE);
		descView.setMaxEms(DESC_MAX_EMS);
		descView.setEllipsize(TruncateAt.END);
		descView.setSingleLine();
		params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, TITLE_ID);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(descView, params);
		params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.RIGHT_OF, ICON_ID);
		params.leftMargin = ScreenUtils.dip2px(this.context, TEXT_LEFT_MARGIN);
		container.addView(layout, params);
	}

	/**
	 * Creates a new contentLayout holding the icon-and-text row and adds it to rootLayout below
	 * ROOT_ID. The field then points at the new layout, while any earlier contentLayout stays in
	 * rootLayout.
	 */
	private void buildBanner(final String title, final String description) {
		this.contentLayout = new RelativeLayout(this.context);
		this.contentLayout.setBackgroundColor(Color.parseColor(BG_COLOR));
		final RelativeLayout content = new RelativeLayout(this.context);
		final ImageView icon = new ImageView(this.context);
		icon.setId(ICON_ID);
		icon.setScaleType(ScaleType.FIT_XY);
		final Drawable drawable = PackageUtils.getAppIcon(this.context, this.context.getPackageName());
		if (drawable != null) {
			icon.setImageDrawable(drawable);
		}
		LayoutParams localLayoutParams = new LayoutParams(ScreenUtils.dip2px(this.context, ICON_SIZE),
				ScreenUtils.dip2px(this.context, ICON_SIZE_HEIGHT));
		localLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		content.addView(icon, localLayoutParams);
		final RelativeLayout textContainer = new RelativeLayout(this.context);
		final TextView titleTextView = new TextView(this.context);
		titleTextView.setText(title);
		titleTextView.setId(TITLE_ID);
		titleTextView.setGravity(Gravity.CENTER);
		titleTextView.setTextColor(Color.parseColor(TITLE_COLOR));
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE);
		titleTextView.setMaxEms(TITLE_MAX_EMS);
		titleTextView.setEllipsize(TruncateAt.END);
		titleTextView.setSingleLine();
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textContainer.addView(titleTextView, localLayoutParams);
		final TextView descTextView = new TextView(this.context);
		descTextView.setText(description);
		descTextView.setGravity(Gravity.CENTER);
		descTextView.setTextColor(Color.parseColor(DESC_COLOR));
		descTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESC_TEXT_SIZE);
		descTextView.setMaxEms(DESC_MAX_EMS);
		descTextView.setEllipsize(TruncateAt.END);
		descTextView.setSingleLine();
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		localLayoutParams.addRule(RelativeLayout.BELOW, TITLE_ID);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textContainer.addView(descTextView, localLayoutParams);
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		localLayoutParams.addRule(RelativeLayout.RIGHT_OF, ICON_ID);
		localLayoutParams.leftMargin = ScreenUtils.dip2px(this.context, TEXT_LEFT_MARGIN);
		content.addView(textContainer, localLayoutParams);
		// Same row placement as in the constructor: 50 dp high and centered, then the whole bottom
		// area stretched from the spacer down to the root's bottom.
		LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(this.context, BAR_HEIGHT));
		barParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.contentLayout.addView(content, barParams);
		barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		barParams.addRule(RelativeLayout.BELOW, ROOT_ID);
		this.rootLayout.addView(this.contentLayout, barParams);
	}

	/**
	 * Adds a single-line grey description under the sibling with TITLE_ID in parent, centered
	 * horizontally and pinned to parent's bottom.
	 */
	private void addDescription(final RelativeLayout parent, final String desc) {
		final TextView view = new TextView(context);
		view.setText(desc);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.parseColor(DESC_COLOR));
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESC_TEXT_SIZE);
		view.setMaxEms(DESC_MAX_EMS);
		view.setEllipsize(TruncateAt.END);
		view.setSingleLine();
		final LayoutParams localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		localLayoutParams.addRule(RelativeLayout.BELOW, TITLE_ID);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		parent.addView(view, localLayoutParams);
	}

	/**
	 * Rebuilds the whole tree step for step as the constructor does and replaces both rootLayout
	 * and contentLayout. The getters then return the new views, not any that were taken earlier.
	 */
	private void initViews() {
		Context context = this.context;
		this.rootLayout = new RelativeLayout(context);
		this.rootLayout.setBackgroundColor(Color.parseColor(BG_COLOR));
		this.rootLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		final RelativeLayout topLayout = new RelativeLayout(context);
		topLayout.setId(ROOT_ID);
		int height = HEIGHT_SMALL;
		final float ratio = ScreenUtils.getScreenRatio(this.context);
		if (2.1111112f == ratio) {
			height = HEIGHT_LARGE;
		} else if (2.0f == ratio) {
			height = HEIGHT_MEDIUM;
		}
		final int topHeight = ScreenUtils.dip2px(context, height);
		LayoutParams localLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, topHeight);
		this.rootLayout.addView(topLayout, localLayoutParams);
		final String title = this.data.getTitle();
		final String desc = this.data.getDesc();
		this.contentLayout = new RelativeLayout(context);
		this.contentLayout.setBackgroundColor(Color.parseColor(BG_COLOR));
		final RelativeLayout content = new RelativeLayout(context);
		final ImageView icon = new ImageView(context);
		icon.setId(ICON_ID);
		icon.setScaleType(ScaleType.FIT_XY);
		final Drawable drawable = PackageUtils.getAppIcon(this.context, this.context.getPackageName());
		if (drawable != null) {
			icon.setImageDrawable(drawable);
		}
		final int iconWidth = ScreenUtils.dip2px(this.context, ICON_SIZE);
		final int iconHeight = ScreenUtils.dip2px(this.context, ICON_SIZE_HEIGHT);
		localLayoutParams = new LayoutParams(iconWidth, iconHeight);
		localLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		content.addView(icon, localLayoutParams);
		final RelativeLayout textContainer = new RelativeLayout(context);
		final TextView titleTextView = new TextView(context);
		titleTextView.setText(title);
		titleTextView.setId(TITLE_ID);
		titleTextView.setGravity(Gravity.CENTER);
		titleTextView.setTextColor(Color.parseColor(TITLE_COLOR));
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE);
		titleTextView.setMaxEms(TITLE_MAX_EMS);
		titleTextView.setEllipsize(TruncateAt.END);
		titleTextView.setSingleLine();
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textContainer.addView(titleTextView, localLayoutParams);
		final TextView descTextView = new TextView(context);
		descTextView.setText(desc);
		descTextView.setGravity(Gravity.CENTER);
		descTextView.setTextColor(Color.parseColor(DESC_COLOR));
		descTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DESC_TEXT_SIZE);
		descTextView.setMaxEms(DESC_MAX_EMS);
		descTextView.setEllipsize(TruncateAt.END);
		descTextView.setSingleLine();
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		localLayoutParams.addRule(RelativeLayout.BELOW, TITLE_ID);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textContainer.addView(descTextView, localLayoutParams);
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		localLayoutParams.addRule(RelativeLayout.RIGHT_OF, ICON_ID);
		localLayoutParams.leftMargin = ScreenUtils.dip2px(this.context, TEXT_LEFT_MARGIN);
		content.addView(textContainer, localLayoutParams);
		final int contentHeight = ScreenUtils.dip2px(this.context, BAR_HEIGHT);
		localLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, contentHeight);
		localLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.contentLayout.addView(content, localLayoutParams);
		localLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		localLayoutParams.addRule(RelativeLayout.BELOW, ROOT_ID);
		this.rootLayout.addView(this.contentLayout, localLayoutParams);
	}

	/**
	 * Adds a spacer with id ROOT_ID and the ratio-based height to the current rootLayout. A
	 * contentLayout placed BELOW ROOT_ID in the same root sits under it.
	 */
	private void addTopLayout() {
		final Context context = this.context;
		final RelativeLayout topLayout = new RelativeLayout(context);
		topLayout.setId(ROOT_ID);
		int height = HEIGHT_SMALL;
		final float ratio = ScreenUtils.getScreenRatio(this.context);
		if (2.1111112f == ratio) {
			height = HEIGHT_LARGE;
		} else if (2.0f == ratio) {
			height = HEIGHT_MEDIUM;
		}
		final int topHeight = ScreenUtils.dip2px(context, height);
		final LayoutParams localLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, topHeight);
		this.rootLayout.addView(topLayout, localLayoutParams);
	}

	/**
	 * Returns the same ratio-based height as the constructor, in dp and before conversion. Only
	 * exact matches count: 2.1111112f gives 624, while 2.1f gives 504.
	 */
	private int getHeightForRatio() {
		int height = HEIGHT_SMALL;
		final float ratio = ScreenUtils.getScreenRatio(this.context);
		if (2.1111112f == ratio) {
			height = HEIGHT_LARGE;
		} else if (2.0f == ratio) {
			height = HEIGHT_MEDIUM;
		}
		return height;
	}

	@Override
	public final RelativeLayout getRootLayout() {
		return this.rootLayout;
	}

	@Override
	public final RelativeLayout getContentLayout() {
		return this.contentLayout;
	}

}

/*
 * Builds a full-screen splash layout with a skip or countdown button and a logo placed in
 * container, and puts the supplied content layout under the view with id ANCHOR_ID. It also runs a
 * countdown on the main thread, one tick per second. CountdownTask, SkipClickListener,
 * AdClickListener and SplashFinishTask share countdown, adData and clicked with this class. Once
 * clicked is true, the countdown stops and both click listeners ignore any later click.
 * createSkipButton must run before loadLogo, because each tick writes to skipButton.
 */
package com.oppo.mobad.biz.ui.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.io.asset.AssetUtils;
import com.oppo.cmn.an.syssvc.screen.ScreenUtils;
import com.oppo.mobad.biz.ui.banner.BaseBanner;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.widget.splash.SplashWidget;

public abstract class BaseSplashCreative extends BaseBanner {
	private static final String TAG = "BaseSplashCreative";

	/**
	 * Delay between a skip click and the close; SkipClickListener posts the finish task with it.
	 */
	static final long CLOSE_DELAY_MS = 500;

	/**
	 * getHeight returns one of these raw values, picked only by an exact match on the screen
	 * ratio.
	 */
	protected static final int HEIGHT_LARGE = 624;
	protected static final int HEIGHT_MEDIUM = 584;
	protected static final int HEIGHT_SMALL = 504;

	/**
	 * Button size in dp for a skippable item; a non-skippable item gets the 30x30 COUNTDOWN size
	 * and a different background.
	 */
	protected static final int SKIP_WIDTH = 64;
	protected static final int SKIP_HEIGHT = 27;

	protected static final int COUNTDOWN_WIDTH = 30;
	protected static final int COUNTDOWN_HEIGHT = 30;

	protected static final int SPLASH_LOGO_WIDTH = 33;

	protected static final int SPLASH_LOGO_HEIGHT = 15;

	protected static final int RIGHT_MARGIN = 16;
	protected static final int TOP_MARGIN_SMALL = 22;
	protected static final int TOP_MARGIN_LARGE = 26;

	protected static final float TEXT_SIZE = 13f;

	protected static final int ANCHOR_ID = 1;

	protected static final String TEXT_COLOR = "#ffffff";

	/**
	 * With countdown 3 this formats to "跳过 3"; a non-skippable item shows just "3" through
	 * COUNTDOWN_TEXT_FORMAT.
	 */
	protected final String SKIP_TEXT_FORMAT = "跳过 %1$d";
	protected final String COUNTDOWN_TEXT_FORMAT = "%1$d";
	protected final String SKIP_BUTTON_IMAGE = "oppo_module_biz_ui_splash_skip_bn_img.png";
	protected final String COUNTDOWN_BUTTON_IMAGE = "oppo_module_biz_ui_splash_countdown_bn_img.png";
	protected final String LOGO_IMAGE = "oppo_module_biz_ui_splash_logo_img.png";

	protected Context creativeContext;
	protected RelativeLayout contentLayout;
	protected RelativeLayout splashLayout;
	protected RelativeLayout container;
	protected TextView skipButton;

	/**
	 * Every close path ends in onItemClosed on this listener: the countdown reaching zero,
	 * AdClickListener and SplashFinishTask.
	 */
	protected SplashWidget listener;
	/**
	 * The number of seconds left. loadLogo sets it, and CountdownTask decrements it after each
	 * label update.
	 */
	int countdown;
	AdItemData adData;
	/**
	 * Either click listener sets this flag. After that, CountdownTask does nothing and any further
	 * click is dropped.
	 */
	boolean clicked = false;
	/**
	 * Both tasks are posted to handler, which runs on the main looper, so they read the shared
	 * fields on the UI thread.
	 */
	private final Runnable countdownTask = new CountdownTask(this);
	final Runnable finishTask = new SplashFinishTask(this);
	final Handler handler = new Handler(Looper.getMainLooper());

	public BaseSplashCreative(final Context context, final SplashWidget widget, final RelativeLayout content) {
		super(context);
		creativeContext = context;
		listener = widget;
		contentLayout = content;
		splashLayout = new RelativeLayout(creativeContext);
		splashLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		buildViews();
	}

	protected static void setTextIfNotEmpty(final TextView textView, final String text) {
		if (!StringUtils.isEmpty(text)) {
			textView.setText(text);
		}
	}

	/**
	 * AdClickListener sets clicked and reports onItemClosed at once, with no delay. A null view is
	 * ignored.
	 */
	private void bindClickListener(final View view, final AdItemData adItemData) {
		if (view != null) {
			view.setOnClickListener(new AdClickListener(this, adItemData));
		}
	}

	/**
	 * Swaps in a new, empty, full-size splashLayout. Views in the old layout stay there, and
	 * getRootView returns the new layout from then on.
	 */
	private void resetContainer() {
		splashLayout = new RelativeLayout(creativeContext);
		splashLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private int getTopMargin() {
		return 2.1111112f == ScreenUtils.getScreenRatio(creativeContext) ? TOP_MARGIN_LARGE : TOP_MARGIN_SMALL;
	}

	@Override
	public final RelativeLayout getRootView() {
		return splashLayout;
	}

	/**
	 * Unlike bindClickListener, this reports onItemClick first and closes only CLOSE_DELAY_MS
	 * later.
	 */
	protected final void bindSkipClick(final View view, final AdItemData adItemData) {
		if (view != null) {
			view.setOnClickListener(new SkipClickListener(this, adItemData));
		}
	}

	/**
	 * The duration is truncated to whole seconds: 3500 ms gives 3, so the labels 3, 2 and 1 show
	 * at 0, 1 and 2 s, and the close comes at 3 s. A duration under 1000 ms closes on the first
	 * tick. A null item returns before anything is posted.
	 */
	protected final void loadLogo(final AdItemData adItemData) {
		if (adItemData == null) {
			return;
		}
		this.adData = adItemData;
		this.countdown = (int) (adItemData.getCountdownDuration() / 1000);
		if (adItemData.isSkippable()) {
			bindClickListener(this.skipButton, this.adData);
		}
		// Posting the task, rather than calling it, makes the first tick run through the handler
		// like every later tick.
		this.handler.post(this.countdownTask);
	}

	/**
	 * container must already be set. The item picks both the background asset and the size: 64x27
	 * dp or 30x30 dp.
	 */
	protected final void createSkipButton(final AdItemData adItemData) {
		this.skipButton = new TextView(this.creativeContext);
		// The text size is in sp, so the text scales with the user's font setting.
		this.skipButton.setGravity(Gravity.CENTER);
		this.skipButton.setTextColor(Color.parseColor(TEXT_COLOR));
		this.skipButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
		if (adItemData.isSkippable()) {
			this.skipButton.setBackground(AssetUtils.getDrawable(this.creativeContext, SKIP_BUTTON_IMAGE));
		} else {
			this.skipButton.setBackground(AssetUtils.getDrawable(this.creativeContext, COUNTDOWN_BUTTON_IMAGE));
		}
		LayoutParams localLayoutParams = new LayoutParams(ScreenUtils.dip2px(this.creativeContext,
				adItemData.isSkippable() ? SKIP_WIDTH : COUNTDOWN_WIDTH), ScreenUtils.dip2px(this.creativeContext,
				adItemData.isSkippable() ? SKIP_HEIGHT : COUNTDOWN_HEIGHT));
		// Pins the button to the top-right corner of container.
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		int topMargin = 2.1111112f == ScreenUtils.getScreenRatio(creativeContext) ? TOP_MARGIN_LARGE : TOP_MARGIN_SMALL;
		localLayoutParams.topMargin = ScreenUtils.dip2px(this.creativeContext, topMargin);
		localLayoutParams.rightMargin = ScreenUtils.dip2px(this.creativeContext, RIGHT_MARGIN);
		container.addView(this.skipButton, localLayoutParams);
	}

	@Override
	public final void removeViews() {
		this.splashLayout.removeAllViews();
	}

	/**
	 * Uses exact float equality, so a ratio of 2.05f falls through to HEIGHT_SMALL (504).
	 */
	protected final int getHeight() {
		int height = HEIGHT_SMALL;
		// 19:9 and 18:9 screens get a taller area
		float ratio = ScreenUtils.getScreenRatio(creativeContext);
		if (2.1111112f == ratio) {
			height = HEIGHT_LARGE;
		} else if (2.0f == ratio) {
			height = HEIGHT_MEDIUM;
		}
		return height;
	}

	/**
	 * The bitmap is stretched with FIT_XY to 33x15 dp whatever its own aspect ratio, in the
	 * bottom-left corner of container.
	 */
	protected final void createLogo() {
		this.logoView = new ImageView(this.creativeContext);
		this.logoView.setScaleType(ScaleType.FIT_XY);
		this.logoBitmap = AssetUtils.getBitmap(this.creativeContext, LOGO_IMAGE);
		this.logoView.setImageBitmap(this.logoBitmap);
		LayoutParams localLayoutParams = new LayoutParams(ScreenUtils.dip2px(this.creativeContext, SPLASH_LOGO_WIDTH), ScreenUtils.dip2px(this.creativeContext,
				SPLASH_LOGO_HEIGHT));
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		this.container.addView(this.logoView, localLayoutParams);
	}

	/**
	 * contentLayout fills the space under the sibling whose id is ANCHOR_ID. If
	 * no such sibling exists in splashLayout, the rule has no effect and contentLayout fills the
	 * whole layout.
	 */
	protected final void addContent() {
		LayoutParams localLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		localLayoutParams.addRule(RelativeLayout.BELOW, ANCHOR_ID);
		splashLayout.addView(contentLayout, localLayoutParams);
	}
}

/*
 * Places a splash ad straight into the activity's content view. loadSplash adds a preload root
 * that holds a placeholder. show then removes the placeholder, builds a graphic-mix view for
 * content type 3 and swaps the preload root for it, while other types are reported as closed.
 * destroy releases the ad view and detaches whichever layout is attached. The activity is held
 * weakly.
 */
package com.oppo.mobad.biz.ui.widget.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.oppo.cmn.an.log.LogUtil;
import com.oppo.mobad.biz.ui.splash.GraphicMixSplashView;
import com.oppo.mobad.biz.ui.splash.SplashCreativeView;
import com.oppo.mobad.biz.ui.splash.SplashPreLoad;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.SplashData;

import java.lang.ref.WeakReference;
import java.util.List;

public final class SplashWidgetImpl {
	private static final String LOG_TAG = "SplashWidgetImpl";
	private WeakReference activityRef;
	/**
	 * Preload root; set only when contentParent exists, so the swap in show needs no extra null
	 * check.
	 */
	private RelativeLayout contentLayout;
	/**
	 * The activity's android.R.id.content, looked up once at construction; null if the activity
	 * was already gone, and then loadSplash adds nothing.
	 */
	private ViewGroup contentParent;
	private SplashCreativeView splashContent;
	private GraphicMixSplashView splashWidget;
	private SplashWidget listener;
	private RelativeLayout placeholderLayout;
	/**
	 * Root of the rendered ad; set only by a type-3 show.
	 */
	private RelativeLayout splashView;

	public SplashWidgetImpl(WeakReference activityRef, SplashWidget splashWidget) {
		this.activityRef = activityRef;
		this.listener = splashWidget;
		if (this.activityRef.get() != null) {
			this.contentParent = (ViewGroup) ((Activity) this.activityRef.get()).getWindow().getDecorView()
					.findViewById(android.R.id.content);
		}
	}

	private void findContentParent() {
		if (this.activityRef.get() != null) {
			this.contentParent = (ViewGroup) ((Activity) this.activityRef.get()).getWindow().getDecorView()
					.findViewById(android.R.id.content);
		}
	}

	private void removePlaceholder() {
		if (this.contentLayout != null && this.placeholderLayout != null) {
			this.contentLayout.removeView(this.placeholderLayout);
		}
	}

	private void showSplashView() {
		if (this.contentLayout != null && this.splashView != null) {
			this.contentParent.removeView(this.contentLayout);
			this.contentParent.addView(this.splashView);
			this.contentParent.invalidate();
		}
	}

	/**
	 * Removes both views because either may be attached: the preload root before the swap, the ad
	 * view after it. Exceptions are logged, not thrown.
	 */
	public final void destroy() {
		try {
			if (this.splashWidget != null) {
				this.splashWidget.release();
			}
			if (this.contentParent != null) {
				// Removes only the splash views added to the activity content view.
				if (this.contentLayout != null) {
					this.contentParent.removeView(this.contentLayout);
				}
				if (this.splashView != null) {
					this.contentParent.removeView(this.splashView);
				}
			}
		} catch (Exception exception) {
			LogUtil.error("SplashWidgetImpl", "", exception);
		}
	}

	/**
	 * False before a type-3 show, when the activity is gone or finishing, or on an exception; the
	 * widget reports this as ready.
	 */
	public final boolean isShowing() {
		boolean showing = false;
		try {
			// isShown also requires every ancestor to be visible.
			if (this.activityRef.get() != null && !((Activity) this.activityRef.get()).isFinishing() && this.splashView != null && this.splashView.getVisibility() == View.VISIBLE && this.splashView.isShown()) {
				showing = true;
			}
		} catch (Exception exception) {
			LogUtil.error("SplashWidgetImpl", "isShowing", exception);
		}
		LogUtil.debug("SplashWidgetImpl", "isShowing=" + showing);
		return showing;
	}

	public final void loadSplash(SplashData splashData) {
		if (this.activityRef.get() != null) {
			this.splashContent = new SplashPreLoad((Context) this.activityRef.get(), splashData);
			if (this.contentParent != null) {
				this.contentLayout = this.splashContent.getRootLayout();
				this.placeholderLayout = this.splashContent.getContentLayout();
				if (this.contentLayout != null) {
					this.contentParent.addView(this.contentLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				}
			}
		}
	}

	/**
	 * Without an earlier loadSplash, contentLayout is null, so a type-3 ad view is built but never
	 * attached and isShowing stays false.
	 */
	public final void show(AdData adData) {
		try {
			LogUtil.debug("SplashWidgetImpl", "show adData=" + (adData == null ? "null" : adData.toString()));
			if (adData != null) {
				List items = adData.getAdItemList();
				if (items != null && items.size() > 0) {
					AdItemData adItemData = (AdItemData) items.get(0);
					if (adItemData != null) {
						if (this.contentLayout != null && this.placeholderLayout != null) {
							this.contentLayout.removeView(this.placeholderLayout);
						}
						// Only content type 3 is rendered; other types are reported to the listener
						switch (adItemData.getContentType()) {
						case 3:
							// Gets the placeholder just removed from the preload root.
							this.splashWidget = new GraphicMixSplashView((Context) this.activityRef.get(),this.listener, this.placeholderLayout);
							this.splashWidget.bindItem(adItemData);
							this.splashView = this.splashWidget.getRootView();
							break;
						default:
							// Example: a first show with type 2 reports a close at once, and since
							// splashView stays null the preload root is left in place.
							this.listener.onItemClosed(adItemData);
							break;
						}
						if (this.contentLayout != null && this.splashView != null) {
							this.contentParent.removeView(this.contentLayout);
							this.contentParent.addView(this.splashView);
							this.contentParent.invalidate();
						}
					}
				}
			}
		} catch (Exception exception) {
			LogUtil.error("SplashWidgetImpl", "show", exception);
		}
	}
}

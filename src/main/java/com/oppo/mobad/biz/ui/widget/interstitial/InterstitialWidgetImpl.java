/*
 * Shows one interstitial ad in a translucent dialog over the host activity and reports it to the
 * owning widget. show takes the first loaded item and clears the previous ad. It then binds the
 * item to the text or image ad view by content type and sets that view as the dialog content. The
 * dialog's show and back-key callbacks then report the stored item. One dialog and both ad views
 * are built in the constructor and reused by every show call.
 */
package com.oppo.mobad.biz.ui.widget.interstitial;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.oppo.cmn.an.log.LogUtil;
import com.oppo.cmn.an.syssvc.window.WindowTool;
import com.oppo.mobad.biz.ui.banner.interstitial.ImageAdView;
import com.oppo.mobad.biz.ui.banner.interstitial.TextAdView;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;

import java.util.List;

public final class InterstitialWidgetImpl implements DialogInterface.OnKeyListener,
		DialogInterface.OnShowListener {
	private static final String LOG_TAG = "InterstitialWidgetImpl";
	private RelativeLayout contentView;
	private Activity activity;
	private InterstitialDialog dialog;
	/**
	 * First item of the latest data given to show; onShow and the back-key handler report it.
	 */
	private AdItemData adItem;
	private ImageAdView imageHelper;
	private TextAdView textHelper;
	private InterstitialWidget listener;

	public InterstitialWidgetImpl(Activity activity,
			InterstitialWidget widget) {
		this.activity = activity;
		this.listener = widget;
		// Fullscreen activities get a fullscreen translucent dialog theme
		this.dialog = new InterstitialDialog(this.activity, WindowTool
				.isFullScreen(this.activity) ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
				: android.R.style.Theme_Translucent_NoTitleBar);
		this.dialog.setOnKeyListener(this);
		this.dialog.setOnShowListener(this);
		// Both ad views get the widget as their callback target.
		this.textHelper = new TextAdView(this.activity, this.listener);
		this.imageHelper = new ImageAdView(this.activity, this.listener);
	}

	private static void onBeforeShow() {
	}

	private static void onAfterShow() {
	}

	private void createDialog() {
		this.dialog = new InterstitialDialog(this.activity,
				WindowTool.isFullScreen(this.activity) ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
						: android.R.style.Theme_Translucent_NoTitleBar);
		this.dialog.setOnKeyListener(this);
		this.dialog.setOnShowListener(this);
	}

	private void createAdViews() {
		this.textHelper = new TextAdView(this.activity, this.listener);
		this.imageHelper = new ImageAdView(this.activity, this.listener);
	}

	private void releaseViews() {
		this.textHelper.release();
		this.imageHelper.release();
		if (this.dialog.isShowing()) {
			this.dialog.dismiss();
		}
		if (this.contentView != null) {
			this.contentView = null;
		}
	}

	private void showContent() {
		if (this.contentView != null) {
			this.contentView.setOnTouchListener(new InterstitialTouchListener(this));
			this.dialog.setContentView(this.contentView,
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			this.dialog.show();
		}
	}

	/**
	 * Releases both ad views and dismisses the dialog if it is up; exceptions are logged, not
	 * thrown. The dialog and views stay referenced, so a later show can bind them again.
	 */
	public final void destroy() {
		try {
			this.textHelper.release();
			this.imageHelper.release();
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
			}
		} catch (Exception exception) {
			LogUtil.error("InterstitialWidgetImpl", "destroy", exception);
		}
	}

	@Override
	public final boolean onKey(DialogInterface dialogInterface, int keyCode,
			KeyEvent keyEvent) {
		boolean consumed = false;
		// Keys other than back return false and are left to the dialog.
		switch (keyCode) {
		// Only the down action is consumed, so the up event still passes through.
		case KeyEvent.KEYCODE_BACK:
			// Back key pressed while the dialog is shown
			try {
				// Example: back on a visible dialog arrives as ACTION_DOWN, reports adItem through
				// onItemError and returns true. Back while the activity is finishing returns
				// false.
				if (isShowing() && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
					if (this.listener != null) {
						this.listener.onItemError(this.adItem);
					}
					consumed = true;
				}
			} catch (Exception exception) {
				LogUtil.error("InterstitialWidgetImpl", "", exception);
			}
			break;
		}
		LogUtil.debug("InterstitialWidgetImpl", "dialog onKey=" + keyCode + ",keyEvent="
				+ (keyEvent.toString() == null ? "" : keyEvent) + consumed);
		return consumed;
	}

	public final boolean isShowing() {
		boolean showing = false;
		try {
			// True only if the activity is not finishing and the dialog exists and is showing; an
			// exception is logged and gives false.
			if (!(this.activity.isFinishing() || this.dialog == null || !this.dialog
					.isShowing())) {
				showing = true;
			}
		} catch (Exception exception) {
			LogUtil.error("InterstitialWidgetImpl", "isShowing", exception);
		}
		LogUtil.debug("InterstitialWidgetImpl", "isShowing=" + showing);
		return showing;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		try {
			if (this.listener != null) {
				// Runs once the dialog is displayed; the widget forwards this item as onAdShow.
				this.listener.onItemShow(this.adItem);
			}
		} catch (Exception exception) {
			LogUtil.error("InterstitialWidgetImpl", "", exception);
		}
		LogUtil.debug("InterstitialWidgetImpl", "dialog onShow");
	}

	/**
	 * Null data, an empty list or a null first item shows nothing and leaves the current dialog as
	 * it is; items after the first are ignored.
	 */
	public final void show(AdData adData) {
		try {
			LogUtil.debug("InterstitialWidgetImpl",
					"show adData="
							+ (adData == null ? "null" : adData.toString()));
			if (adData != null) {
				List items = adData.getAdItemList();
				if (items != null && items.size() > 0) {
					this.adItem = (AdItemData) items.get(0);
					if (this.adItem != null) {
						// Clears the previous ad first so the reused dialog and views carry only
						// the new item.
						this.textHelper.release();
						this.imageHelper.release();
						if (this.dialog.isShowing()) {
							this.dialog.dismiss();
						}
						if (this.contentView != null) {
							this.contentView = null;
						}
						// Pick the view by the item's content type
						switch (this.adItem.getContentType()) {
						case 2:
							this.textHelper.bindData(this.adItem);
							this.contentView = this.textHelper.getContentView();
							break;
						case 3:
							this.imageHelper.bindData(this.adItem);
							this.contentView = this.imageHelper.getContentView();
							break;
						// Other types leave contentView null, so no dialog shows and no callback
						// fires; for example, type 5 after a shown ad just dismisses the old one.
						default:
							break;
						}
						if (this.contentView != null) {
							this.contentView
									.setOnTouchListener(new InterstitialTouchListener(
											this));
							// The view fills the dialog, and dialog.show leads to onShow, which
							// reports the item.
							this.dialog.setContentView(this.contentView,
									new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
							this.dialog.show();
						}
					}
				}
			}
		} catch (Exception exception) {
			LogUtil.error("InterstitialWidgetImpl", "show", exception);
		}
	}
}

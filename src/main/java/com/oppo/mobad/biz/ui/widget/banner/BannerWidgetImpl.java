/*
 * Builds and holds the banner's on-screen views: one fixed-size container holding at most one of
 * three template views, chosen by the first ad item's template type. show swaps the attached view,
 * and destroy releases every template and empties and hides the container. isShowing reports
 * whether the container is really visible in a live activity. The constructor also replaces the
 * activity's window callback so the back key reaches BannerWidget as a dismiss.
 */
package com.oppo.mobad.biz.ui.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.syssvc.display.DisplayUtils;
import com.oppo.cmn.module.ui.cmn.KeyEventHandler;
import com.oppo.cmn.module.ui.cmn.KeyEventWindowCallback;
import com.oppo.mobad.biz.ui.banner.template.CarouselAdView;
import com.oppo.mobad.biz.ui.banner.template.GraphicMixBanner;
import com.oppo.mobad.biz.ui.banner.template.ImageBanner;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;

import java.util.List;

public final class BannerWidgetImpl implements KeyEventHandler {
    private static final int HEIGHT_DP = 57;
    private static final String TAG = "BannerWidgetImpl";
    private static final int WIDTH_DP = 360;
    private Activity activity;
    /**
     * single dataView
     */
    private ImageBanner singleView;
    /**
     * carousel dataView
     */
    private CarouselAdView carouselView;
    /**
     * Card dataView
     */
    private GraphicMixBanner cardView;
    /**
     * container
     */
    private RelativeLayout container;
    /**
     * current dataView
     */
    private RelativeLayout currentView;
    /**
     * application context
     */
    private Context appContext;
    private BannerWidget listener;

    public BannerWidgetImpl(Activity activity, BannerWidget bannerWidget) {
        this.activity = activity;
        // Views are built on the application context; the activity itself is kept for the window
        // and the finishing check.
        this.appContext = activity.getApplicationContext();
        this.listener = bannerWidget;
        this.container = new RelativeLayout(this.appContext);
        // Fixed at 360 by 57 dp, converted to pixels for the current display.
        this.container.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(this.appContext, WIDTH_DP), DisplayUtils.dipToPx(this.appContext, HEIGHT_DP)));
        // The container takes no layout space until a view is attached.
        this.container.setVisibility(View.GONE);
        // All three templates are created up front and reused; show only changes which one sits in
        // the container.
        this.singleView = new ImageBanner(this.appContext, this.listener);
        this.carouselView = new CarouselAdView(this.appContext, this.listener);
        this.cardView = new GraphicMixBanner(this.appContext, this.listener);
        // The callback is given this handler; it is the route by which key events reach
        // handleKeyEvent.
        this.activity.getWindow().setCallback(new KeyEventWindowCallback(activity, this));
    }

    private static boolean hasEnoughItems(AdData adData) {
        List items;
        // The carousel needs at least three items: a list of 2 fails and 3 passes, and null data
        // or a null list also fail.
        return adData != null && (items = adData.getAdItemList()) != null && 3 <= items.size();
    }

    /**
     * Builds a new container, as in the constructor: fixed size and hidden until a view is
     * attached.
     */
    private void rebuildContainer() {
        this.container = new RelativeLayout(this.appContext);
        this.container.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtils.dipToPx(this.appContext, WIDTH_DP), DisplayUtils.dipToPx(this.appContext, HEIGHT_DP)));
        this.container.setVisibility(View.GONE);
    }

    /**
     * Builds new template instances bound to the same listener; the old ones are not released
     * here.
     */
    private void rebuildViews() {
        this.singleView = new ImageBanner(this.appContext, this.listener);
        this.carouselView = new CarouselAdView(this.appContext, this.listener);
        this.cardView = new GraphicMixBanner(this.appContext, this.listener);
    }

    /**
     * Same steps as the start of show: release every template, then detach and forget the current
     * view.
     */
    private void removeCurrentView() {
        this.singleView.release();
        this.carouselView.release();
        this.cardView.release();
        if (this.currentView != null) {
            this.container.removeView(this.currentView);
            this.currentView = null;
        }
    }

    /**
     * Same steps as the end of show; nothing happens when no template was chosen.
     */
    private void attachCurrentView() {
        if (this.currentView != null) {
            this.container.addView(this.currentView);
            this.container.setVisibility(View.VISIBLE);
            this.container.invalidate();
        }
    }

    public final void destroy() {
        try {
            this.singleView.release();
            this.carouselView.release();
            this.cardView.release();
            // Emptying and hiding the container makes isShowing false from here on.
            this.container.removeAllViews();
            this.container.setVisibility(View.GONE);
        } catch (Exception e) {
            AppLogger.error(TAG, "destroy", e);
        }
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        try {
            switch (keyEvent.getKeyCode()) {
                // Dismiss fires once per press, on key down, not again on key up.
                case KeyEvent.KEYCODE_BACK:
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && this.listener != null) {
                        this.listener.onDismiss();
                        break;
                    }
                    break;
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "handleKeyEvent", e);
        }
        // The result is false for every key, the back key included.
        return false;
    }

    public final void show(AdData adData) {
        try {
            StringBuilder sb = new StringBuilder("show adData=");
            AppLogger.debug(TAG, sb.append(adData != null ? adData.toString() : "null").toString());
            // Null data, an empty list or a null first item skip the whole step and leave the
            // previous banner in place.
            if (adData != null) {
                List items = adData.getAdItemList();
                if (items != null && items.size() > 0) {
                    AdItemData adItemData = (AdItemData) items.get(0);
                    if (adItemData != null) {
                        // Every template is released and the old view detached before a new one is
                        // chosen, so at most one view is attached at a time.
                        this.singleView.release();
                        this.carouselView.release();
                        this.cardView.release();
                        if (this.currentView != null) {
                            this.container.removeView(this.currentView);
                            this.currentView = null;
                        }
                        // Type 1 shows the carousel with the whole AdData; type 2 shows the image
                        // banner and type 3 the graphic mix card, each given only the first item.
                        // Any other type, or type 1 with fewer than three items, leaves
                        // currentView null and attaches nothing.
                        switch (adItemData.getTemplateType()) {
                            case 1:
                                if (hasEnoughItems(adData)) {
                                    this.carouselView.setData(adData);
                                    this.currentView = this.carouselView.getView();
                                    break;
                                }
                                break;
                            case 2:
                                this.singleView.setData(adItemData);
                                this.currentView = this.singleView.getView();
                                break;
                            case 3:
                                this.cardView.setData(adItemData);
                                this.currentView = this.cardView.getView();
                                break;
                        }
                        // The container is made visible only once a view is attached; when no view
                        // was chosen, its visibility is not changed here.
                        if (this.currentView != null) {
                            this.container.addView(this.currentView);
                            this.container.setVisibility(View.VISIBLE);
                            this.container.invalidate();
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "show", e);
        }
    }

    public final View getView() {
        // The same container instance is returned across show and destroy, so the host can add it
        // once and then see each new template.
        return this.container;
    }

    public final boolean isShowing() {
        boolean showing = false;
        try {
            // True only if the activity is not finishing and the container is VISIBLE and isShown,
            // which also needs every ancestor visible; after destroy the container is GONE, so
            // this is false.
            if (this.activity != null && !this.activity.isFinishing() && this.container != null && this.container.getVisibility() == View.VISIBLE && this.container.isShown()) {
                showing = true;
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "isShowing", e);
        }
        AppLogger.debug(TAG, "isShowing=" + showing);
        return showing;
    }
}

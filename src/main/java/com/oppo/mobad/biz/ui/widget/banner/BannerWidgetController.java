package com.oppo.mobad.biz.ui.widget.banner;

import android.view.View;

import com.oppo.mobad.biz.ui.BannerStateListener;
import com.oppo.mobad.biz.ui.data.AdItemData;

/**
 * Widget-side banner contract; BannerWidget routes onCloseClick to the presenter's onClose.
 */
public interface BannerWidgetController extends BannerStateListener {
    View getView();

    void onDismiss();

    void onCloseClick(AdItemData adItemData);
}

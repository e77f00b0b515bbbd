// Stand-in for the OPPO ad SDK's WidgetBase: common base of the ad widgets; the views' reports (bound or exposed = shown, click, close = release the widget) map onto the widget's own events.
package com.oppo.mobad.biz.ui.widget;

import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.widget.listener.BannerViewListener;

public class WidgetBase implements BannerViewListener {
    /** Hooks the widgets override: an item shown, an item clicked, the widget released. */
    public void onItemShow(AdItemData item) {
    }

    public void onItemClick(AdItemData item) {
    }

    public void onRelease() {
    }

    public void onItemBound(AdItemData item) {
        onItemShow(item);
    }

    public void onExpose(AdItemData item) {
        onItemShow(item);
    }

    public void onClick(AdItemData item) {
        onItemClick(item);
    }

    public void onClose(AdItemData item) {
        onItemClosed(item);
    }

    public void onItemClosed(AdItemData item) {
        onRelease();
    }
}

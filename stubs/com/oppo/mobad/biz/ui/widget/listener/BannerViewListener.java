// Stand-in for the OPPO ad SDK's BannerViewListener (what a banner template view reports).
package com.oppo.mobad.biz.ui.widget.listener;

import com.oppo.mobad.biz.ui.data.AdItemData;

public interface BannerViewListener {
    void onExpose(AdItemData item);

    void onClick(AdItemData item);

    void onClose(AdItemData item);
}

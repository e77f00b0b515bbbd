/*
 * Banner host callbacks, adding item show and dismissal to BannerItemListener's events.
 */
package com.oppo.mobad.biz.ui.callback;

import com.oppo.mobad.biz.ui.BannerItemListener;
import com.oppo.mobad.biz.ui.data.AdItemData;

public interface BannerListener extends BannerItemListener {

    void onItemShow(AdItemData adItemData);

    void onDismiss();

}

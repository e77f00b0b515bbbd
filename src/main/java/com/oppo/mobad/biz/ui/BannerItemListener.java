/*
 * Declares two callbacks, one for an ad item being exposed and one for it being tapped.
 */
package com.oppo.mobad.biz.ui;

import com.oppo.mobad.biz.ui.data.AdItemData;

public interface BannerItemListener {

    void onItemExpose(AdItemData itemData);

    void onItemTap(AdItemData itemData);

}

/*
 * Declares callbacks for an ad item being exposed, clicked or closed, each given that item's data,
 * plus onDismiss, which takes no argument.
 */
package com.oppo.mobad.biz.ui;

import com.oppo.mobad.biz.ui.data.AdItemData;

/**
 * 动作事件回调
 */
public interface BannerActionListener {

    void onExpose(AdItemData itemData);

    void onClick(AdItemData itemData);

    void onClose(AdItemData itemData);

    void onDismiss();

}

/*
 * Shows a long-duration Snackbar reading "Item clicked", anchored to the view that received the
 * click.
 */
package com.gallelix.supertao.common.binding;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * 点击事件 测试
 */
public class ClickHandler {
    public void onClick(View view) {
        Snackbar.make(view, "Item clicked", Snackbar.LENGTH_LONG).show();
    }
}

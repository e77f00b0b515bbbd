/*
 * Response data for the cart guide whose string fields is_close and btn_count are compared by
 * CartUtils.
 */
package com.gallelix.supertao.ui.tb;

public class CartCountTipsData {
    public String is_close;
    public String btn_count;
}

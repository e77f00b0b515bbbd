/*
 * One payment option or amount entry; isShow is true whenever num is non-empty, so the default "
 * -- " counts as shown.
 */
package com.gallelix.supertao.retrofit.daka;

import android.text.TextUtils;

public class ClockPayInfo {
    public int id;
    public String name = "";
    public String num=" -- ";
    public String unit = "";
    public String desc = "";
    public String payAmount = "";
    public String selected;

    public boolean isShow(){
        return !TextUtils.isEmpty(num);
    }
}

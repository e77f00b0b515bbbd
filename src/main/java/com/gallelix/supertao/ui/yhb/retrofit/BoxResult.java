/*
 * Data holder that carries one stamina value as a string, not a number.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

/**
 * 打开宝箱后返回
 */

public class BoxResult {
    public String stamina;
}

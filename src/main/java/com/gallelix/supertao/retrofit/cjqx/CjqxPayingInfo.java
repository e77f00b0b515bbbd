/*
 * Holds the order string returned when a membership payment is started.
 */
package com.gallelix.supertao.retrofit.cjqx;

public class CjqxPayingInfo {
    public String orderStr;
}

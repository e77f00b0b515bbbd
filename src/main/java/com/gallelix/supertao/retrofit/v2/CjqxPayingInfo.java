/*
 * Wraps a single orderStr string and nothing else.
 */
package com.gallelix.supertao.retrofit.v2;

public class CjqxPayingInfo {
    public String orderStr;
}

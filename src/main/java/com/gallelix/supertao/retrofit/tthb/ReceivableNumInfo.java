/*
 * Wraps a single receivableNum count parsed from JSON.
 */
package com.gallelix.supertao.retrofit.tthb;

public class ReceivableNumInfo {
    public int receivableNum;
}

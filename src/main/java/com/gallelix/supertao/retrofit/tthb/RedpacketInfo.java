/*
 * Red packet list entry that adds open counts, type, maximum amount and claim date to the shared
 * base.
 */
package com.gallelix.supertao.retrofit.tthb;

public class RedpacketInfo extends RedpacketBase {
    public String openNum;
    public String type;
    public String maxAmount;
    public String claimDate;
    public String getStyle;
    public int surplusOpenNum;
}

/*
 * Aggregate counts over the red packet list: remaining opens and the number of packets.
 */
package com.gallelix.supertao.retrofit.tthb;

public class RedpacketListTotal {
    public int totalSurplusOpenNum;
    public int totalRedpacketNum;
}

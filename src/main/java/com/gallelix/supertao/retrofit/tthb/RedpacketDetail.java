/*
 * Detailed red packet state with a per-packet status list, claim totals and a countdown. items and
 * maxAmount start non-null, so they stay usable when the JSON leaves them out.
 */
package com.gallelix.supertao.retrofit.tthb;

import java.util.ArrayList;
import java.util.List;

public class RedpacketDetail extends RedpacketBase {

    public List<PacketStatus> items = new ArrayList<>();
    public int canOpenRedpacketId;
    public int status; //红包状态，1-可以领取，2-已领取，3-未领取
    public int totalNum;
    public String claimAmount;
    public String maxAmount = "";
    public int claimNum;
    public String loseText;
    public int countDown;
    public String claimOverDesc;

    public static class PacketStatus {
        public int Id;
        public String claimAmount;
        public String timeText;
        public String loseText; //状态描述文字
        public int status;
    }
}

/*
 * Holds the data for the fans screens: kind codes for the fan lists, summary counts and texts,
 * links, paging state, and a list of MyFans rows. Each row's getType turns its identity code into
 * a display label.
 */
package com.gallelix.supertao.ui.cker.team;

import java.util.ArrayList;
import java.util.List;

public class MyFansModel {

    public static final int LATENTFANS = 0;//潜在粉丝
    public static final int DIRECTFANS = 1;//直接粉丝
    public static final int INDIRECTFANS = 2;//间接粉丝
    public static final int FINDFANS = 4;//寻找粉丝

    /**
     * These counts start as "--" so a placeholder shows until a response fills them in.
     */
    public String latentFans = "--";//潜在粉丝数量
    public String directFans = "--";//直接粉丝数量
    public String indirectFans = "--";//间接粉丝数量
    public String latentFansDesc = "";//潜在粉丝上方说明
    public String inactivityFansDesc = "";//潜在上方字段说明

    public String fansCallback_link;//潜在粉丝我要回粉
    public String indirectFansDesc;// 间接粉丝上方说明
    public String upgrade_link;//间接粉丝升级创客
    public boolean hasmore;
    public String totalFans;
    public String totalTaomi;
    public String lastPageDesc;
    public boolean isSuperMakers;

    public List<MyFans> list = new ArrayList<>();

    public static class MyFans extends MyFansModel {
        public String memberName;
        public String memberAvatar;
        public String taomi;
        public String link;
        public String identity;
        public String activeTime;

        public String getType() {
            // Codes "-1" to "2" each map to one label, and any other code maps to an empty string.
            // For example, "1" gives "创客".
            switch (identity) {
                case "-1":
                    return "普通用户";
                case "0":
                    return "淘米粉";
                case "1":
                    return "创客";
                case "2":
                    return "超级创客";
                default:
                    return "";
            }
        }
    }

}

/*
 * Summary figures kept as strings that default to "- -", plus a second count, a list of ranked
 * items and an open-status code.
 */
package com.gallelix.supertao.retrofit.user;

import java.util.List;

public class QmhbIndex {
    public String date = "- -";
    public String totalFee = "- -";
    public String bounsFee = "- -";
    public String unit = "- -";
    public String inviteNum = "- -";
    public String getFee = "- -";
    public String bouns = "- -";
    public int second;
    public List<Item> items;

    public int isopenStatus;

    /**
     * True only when unit parses as a positive integer. The "- -" default or any other non-number
     * prints a stack trace and gives false, and so do "0" and negative values.
     */
    public boolean isAttend() {
        int temp = 0;
        try {
            temp = Integer.parseInt(unit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp > 0;
    }

    public static class Item {
        public String top = "- -";
        public String nickname = "- -";
        public String img = "- -";
        public String bouns = "- -";
    }
}

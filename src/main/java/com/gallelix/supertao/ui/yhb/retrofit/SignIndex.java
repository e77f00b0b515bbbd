/*
 * Sign-in page model with the streak, a month of day cells, reward boxes and stamina figures.
 * String fields start as "- -" placeholders, and todaySign starts at -1, so the page shows neutral
 * values until a response overwrites them. initDate and Box.initGetDays use the same placeholders
 * for missing data. setSignStatusText combines continuousDays, the box list and nextBoxDays into
 * one status line that holds HTML font tags.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

import android.text.TextUtils;

import java.util.List;

/**
 * 摇钱宝
 */
public class SignIndex {

    public int continuousDays; //连续签到天数
    public int maxDays;//连续签到最大天数
    public int todaySign = -1;// -1=未签到，0=已签到。1=补签
    public String date;//日期
    public int nextBoxDays;//再过几天，可领取宝箱
    public List<Month> month;
    public List<Box> box;
    public String staminaDiff = "- -";//体力增幅
    public String dayStamina = "- -";//今日体力
    public String stamina = "- -";//体力

    public String initDate() {
        if (TextUtils.isEmpty(date)) {
            return "- -年- -月";
        }
        return date;
    }

    //签到状态提示文字信息
    public String setSignStatusText() {
        // A streak of 0 always returns the prompt to sign in. A null or empty box list with a
        // streak above 0 falls through to the empty string.
        if (continuousDays == 0) {
            return "你还未签到，快去签到吧。";
        } else {
            if (box != null && box.size() > 0) {
                // Only the last box is compared here: with boxes at days 3 and 7, a streak of 8
                // returns the praise line.
                if (continuousDays > box.get(box.size() - 1).getDays) {
                    return "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天，真厉害~";
                } else {
                    boolean inBox = false;
                    for (int i = 0; i < box.size(); i++) {
                        if (continuousDays == box.get(i).getDays) {
                            if (box.get(i).isGet == 1) {
                                return "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天，可领取宝箱哦";
                            } else if (box.get(i).isGet == 2) {
                                return "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天，宝箱已领取";
                            } else {
                                // A matching box with an isGet other than 1 or 2 sets inBox, so
                                // the method ends up returning the empty string.
                                inBox = true;
                            }
                        }
                    }
                    if (!inBox) {
                        // Example with boxes at 3 and 7: a streak of 5 with nextBoxDays 2 matches
                        // no box and asks for 2 more days; a negative nextBoxDays drops that hint.
                        if (nextBoxDays < 0) {
                            return "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天";
                        } else {
                            return "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天，" + "再签到<font color=#FF5D2C>" + nextBoxDays + "</font>天可领取宝箱";
                        }
                    }
                }
            }
        }
        return "";
    }

    public static class Month {
        public String day = "- -";//几号
        public int isSign;//是否签到，补签
        public int isToday;// 是否为今日

    }

    public static class Box {
        public String id;//宝箱id
        public int getDays;//第几天开宝箱
        public int isGet;//宝箱是否领取,1=可领取,2=已领取
        public String stamina = "- -";

        /**
         * Returns "- -" when id is null or empty, or else getDays as text, so 7 becomes "7".
         */
        public String initGetDays() {
            if (TextUtils.isEmpty(id)) {
                return "- -";
            } else {
                return getDays + "";
            }
        }
    }
}

/*
 * Sign-in data with placeholder defaults, plus helpers that turn it into display text.
 * setSignStatusText compares continuousDays with the box list, treating the last box's getDays as
 * the upper bound, and lets a matching box's isGet choose the wording. The returned text carries
 * font color tags, so it needs HTML rendering. Month and Box are the per-day and per-reward
 * entries of the two lists.
 */
package com.gallelix.supertao.retrofit.v2;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SignIndex implements Serializable{
    public int todaySign=-1;//当天是不是已经签到
    public String staminaDiff="- -";//总共签到多少信用分
    public int continuousDays;//总共连续签到多少天
    public int nextBoxDays;//再签到多少天有惊喜
    public String date;
    public String dayStamina = "- -";//今日签到获得多少信用分数
    public String stamina = "- -";//奖励宝箱可以获得的信用分
    public List<Month> month;//每月签到表
    public List<Box> box;//宝箱信息
    public int maxDays;//最多连续签到天数

    /**
     * Returns the dash placeholder when date is null or empty, otherwise date unchanged.
     */
    public String initDate() {
        return TextUtils.isEmpty(date) ? "- -年- -月" : date;
    }

    /**
     * Only builds and returns text and changes no state. A zero streak returns before box is read,
     * so a null box list is allowed then.
     */
    public String setSignStatusText() {
        boolean hasBox = false;
        if (continuousDays == 0) {
            return "你还未签到，快去签到吧。";
        } else {
            // With no boxes, a nonzero streak skips everything below and falls through to the
            // empty string.
            if (null != box && box.size() > 0) {
                // Streaks beyond the last box's day count get the praise text: with box days 3 and
                // 7, a streak of 8 lands here, while a streak of 7 goes to the loop.
                if (continuousDays > box.get(box.size() - 1).getDays) {
                    return "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天，真厉害~";
                } else {
                    for (int i = 0; i < box.size(); i++) {
                        if (continuousDays == box.get(i).getDays) {
                            hasBox = true;
                            // isGet 1 gives the claimable text and 2 the claimed text; any other
                            // value on a matching box returns nothing here, and since hasBox is
                            // already true the method ends with an empty string.
                            if (box.get(i).isGet == 1) {
                                return "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天，可领取宝箱哦";
                            } else if (box.get(i).isGet == 2) {
                                return "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天，宝箱已领取";
                            }
                        }
                    }
                    if (!hasBox) {
                        // A negative nextBoxDays drops the "sign N more days" clause; a streak of
                        // 2 with nextBoxDays 1 reads as 2 days signed with 1 more day to a box.
                        return nextBoxDays < 0
                                ? "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天"
                                : "你已连续签到<font color=#FF5D2C>" + continuousDays + "</font>天，再签到<font color=#FF5D2C>" + nextBoxDays + "</font>天可领取宝箱";
                    }
                }
            }
            // Reached when there are no boxes, or when a matching box has an isGet other than 1 or
            // 2.
            return "";
        }
    }

    public static class Month {
        public String day = "- -";
        public int isToday;//是否是当天
        public int isSign;//该日是否已经签到
    }

    public static class Box {
        public String stamina = "- -";
        public String id;//宝箱id
        public int getDays;//几天宝箱
        public int isGet;//是否可以领取,2表示已经领取

        /**
         * Shows the placeholder until id is set, even if getDays already has a value.
         */
        public String initGetDays() {
            return TextUtils.isEmpty(id) ? "- -" : getDays + "";
        }
    }
}

/*
 * Holds one index response and turns its phase number, status string and two money strings into
 * the checks, ratios and text used by the activity, the dialog and their bound layouts. Amounts
 * arrive as strings, so each method parses them itself. A value that fails to parse is treated as
 * 0 (or leaves the divisor at 1) and the error is logged rather than thrown. Phases compared here
 * run from 0 to 4, and status is compared as the strings "0" to "3".
 */
package com.gallelix.supertao.ui.dstz;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ChopHandChallengeModel {
    public String nowTime = "";
    public String shoppingEndTime = "";
    /**
     * -1 matches no phase check, so every predicate is false before the first response.
     */
    public int phases = -1;
    public int countdown = 0;
    /**
     * Its "--" defaults show as placeholders; setMore treats them as 0.
     */
    public MySign sign = new MySign();
    public String status = "";
    public String challengeAmount = "";
    public String spendingAmount = "";
    public String prizeAmount = "";
    public phasesInfo phasesInfo;
    /**
     * Only the value 1 lets the activity open the result dialog.
     */
    public int needPopup = 0;

    public static class MySign {
        public String amount = "--";
        public String memberCount = "--";
        public List<String> avatarList;
    }

    public static class phasesInfo {
        public prize prize;
        public settlement settlement;
        public shopping shopping;
        public sign sign;
    }

    //开奖
    private static class prize {
        public String date = "- -";
        public String time = "- -";
        public String desc;
    }

    //结算时间
    private static class settlement {
        public String date = "- -";
        public String time = "- -";
        public String desc;
    }

    //购物时间
    private static class shopping {
        public String date = "- -";
        public String time = "- -";
        public String desc;
    }

    //报名时间
    private static class sign {
        public String date = "- -";
        public String time = "- -";
        public String desc;
    }

    /**
     * True once spending is above 15% of the challenge amount; e.g. 40 of 200 gives 0.2.
     */
    public boolean seeBianProgress() {
        return gethuaqianBFB() > 0.15;
    }

    //未报名
    public boolean weiBaoMing() {
        // Phase 0 or 1 with status "0"; a null status is tolerated here because the literal is the
        // receiver.
        return (phases == 0 || phases == 1) && "0".equals(status);
    }

    //已报名
    public boolean yiBaoMing() {
        return phases == 1 && status.equals("1");
    }

    //剁手时间
    public boolean duoshouShiJian() {
        return phases == 2 && status.equals("1");
    }

    //结算时间
    public boolean jiesuanShiJian() {
        // For phase 3 with status "1", this and jiesuanChengGong split on spending versus
        // challenge, so exactly one is true; e.g. 150 against 200 makes this one true.
        if (phases == 3 && status.equals("1")) {
            float spending = 0;
            float challenge = 0;
            try {
                spending = Float.valueOf(spendingAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                challenge = Float.valueOf(challengeAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return spending <= challenge;
        }
        return false;
    }

    //结算成功
    public boolean jiesuanChengGong() {
        if (phases == 3 && status.equals("1")) {
            float spending = 0;
            float challenge = 0;
            try {
                spending = Float.valueOf(spendingAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                challenge = Float.valueOf(challengeAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return spending > challenge;
        }
        return false;
    }

    //结束挑战 成功
    public boolean jieshuTiaoZhanChengGong() {
        return phases == 4 && status.equals("2");
    }

    //结束挑战 失败
    public boolean tiaozhanShiBai() {
        return phases == 4 && status.equals("3");
    }

    //已结束
    public boolean yiJieShu() {
        return (phases == 2 || phases == 3 || phases == 4) && status.equals("0");
    }

    //花钱百分比
    public float gethuaqianBFB() {
        // Returns spending as a fraction of the challenge, capped at 1: 50 of 200 gives 0.25 and
        // 300 of 200 gives 1. If either amount is empty, it returns 0.
        float spending = 0, challenge = 1;
        if (TextUtils.isEmpty(spendingAmount) || TextUtils.isEmpty(challengeAmount)) {
            return 0.0f;
        } else {
            try {
                spending = Float.valueOf(spendingAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                challenge = Float.valueOf(challengeAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (spending >= challenge) {
                spending = challenge;
            }
            return spending / challenge;
        }
    }

    public String getShiBaiCha() {
        if (TextUtils.isEmpty(challengeAmount) || TextUtils.isEmpty(spendingAmount)) {
            return "";
        } else {
            double spending = 0, challenge = 0;
            try {
                spending = Double.valueOf(spendingAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                challenge = Double.valueOf(challengeAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The amount left before spending exceeds the challenge, plus one cent: challenge 200
            // and spending 150.5 give 49.51, formatted with two decimals.
            Double shiBai = (challenge - spending + 0.01);
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(shiBai);
        }
    }

    //结束挑战----结算中
    public int jieshuChengGongJiSuanZhong() {
        // Returns 0 unless phase is 4 with status "1"; then 1 when spending exceeds the challenge
        // and 2 otherwise, e.g. 200 against 200 gives 2.
        float spending = 0, challenge = 1;
        if (phases == 4 && status.equals("1")) {
            try {
                spending = Float.valueOf(spendingAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                challenge = Float.valueOf(challengeAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (spending > challenge) {
                return 1;//结算成功
            } else {
                return 2;//结算失败
            }
        } else {
            return 0;
        }
    }
}

/*
 * Savings page data: income, balance and consumption figures held as strings that default to "",
 * banners, a cashbox link, and three Card subtypes that each pair a title and desc with Link
 * items.
 */
package com.gallelix.supertao.retrofit.v2;

import java.util.List;

public class MainSheng {
    public float progress;
    public String incomeAmount = "";
    public String incomeToday = "";
    public String balance = "";
    public String consumeAmount = "";
    public String consumeCount = "";

    public List<Link> banners;

    public Link cashbox; // 提现箱
    public boolean isRaiseIncome;
    public int isIncomeTodayUp;
    // 小游戏
    public LittleGame game;
    // 福利活动
    public FuLiHuoDong fuli;
    // 免费花和提升秘笈
    public LianHuaTiSheng lianhua;
    /**
     * These title and rate strings also default to "", so they are non-null unless reassigned.
     */
    public String annualRate = "";
    public String incomeTodayTitle = "";
    public String balanceTitle = "";
    public String consumeAmountTitle = "";

    public static class FuLiHuoDong extends Card {
        public String title;
        public String desc;
        public List<Link> items;
    }

    public static class LittleGame extends Card {
        public String title;
        public String desc;
        public List<Link> items;
    }

    public static class LianHuaTiSheng extends Card {
        public String title;
        public String desc;
        public List<Link> items;
    }
}

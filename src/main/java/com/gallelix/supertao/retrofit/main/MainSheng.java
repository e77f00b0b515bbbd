/*
 * Data for a summary screen: income and balance strings, a progress value, banners, three titled
 * Card groups, a cashbox link and chart rows. It also has static color tables that are shared by
 * all instances and can be changed through them.
 */
package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.retrofit.common.Card;
import com.gallelix.supertao.retrofit.common.Link;

import java.util.ArrayList;
import java.util.List;

public class MainSheng {
    /**
     * Seven-slot ARGB tables in pairs, where the unsuffixed pair is set 0: in set N, the first N+1
     * circle entries and the first N line entries are 0xFFFF6742, and the rest are 0xFFFFD3C0. For
     * set 3, that gives 4 of 7 circle slots and 3 of 7 line slots in the first color. The arrays
     * are static and not final, so a write to any slot is seen everywhere.
     */
    public static int[] mLineColors = new int[]{0xFFFFD3C0, 0xFFFFD3C0
            , 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mCircleColors = new int[]{0xFFFF6742, 0xFFFFD3C0, 0xFFFFD3C0
            , 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mLineColors1 = new int[]{0xFFFF6742, 0xFFFFD3C0, 0xFFFFD3C0
            , 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mCircleColors1 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFFD3C0
            , 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mLineColors2 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFFD3C0
            , 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mCircleColors2 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFF6742
            , 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mLineColors3 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFF6742
            , 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mCircleColors3 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFF6742, 0xFFFF6742
            , 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mLineColors4 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFF6742, 0xFFFF6742
            , 0xFFFFD3C0, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mCircleColors4 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFF6742, 0xFFFF6742
            , 0xFFFF6742, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mLineColors5 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFF6742, 0xFFFF6742
            , 0xFFFF6742, 0xFFFFD3C0, 0xFFFFD3C0};
    public static int[] mCircleColors5 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFF6742, 0xFFFF6742
            , 0xFFFF6742, 0xFFFF6742, 0xFFFFD3C0};
    public static int[] mLineColors6 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFF6742, 0xFFFF6742
            , 0xFFFF6742, 0xFFFF6742, 0xFFFFD3C0};
    public static int[] mCircleColors6 = new int[]{0xFFFF6742, 0xFFFF6742, 0xFFFF6742, 0xFFFF6742
            , 0xFFFF6742, 0xFFFF6742, 0xFFFF6742};


    /**
     * These display strings start empty so they are never null when the input omits them;
     * incomeRateTitle has no default and stays null.
     */
    public String incomeAmount = "";
    public String incomeToday = "";
    public String balance = "";
    public String consumeAmount = "";
    public String consumeCount = "";
    public String annualRate = "";
    public String incomeTodayTitle = "";
    public String balanceTitle = "";
    public String consumeAmountTitle = "";
    public String incomeRateTitle;
    /**
     * isIncomeTodayUp is an int marker, while isRaiseIncome is a separate boolean.
     */
    public int isIncomeTodayUp;//今日收益上升更新标记
    public float progress;
    public boolean isRaiseIncome;//标记今日收益是否应该更新
    public List<Link> banners;
    public List<Link> operationBanners;//运营位
    public LittleGame game;//小游戏
    public FuLiHuoDong fuli;//福利活动
    public LianHuaTiSheng lianhua;//联华提升
    public Link cashbox;//保险柜

    public IncomeCharts incomeCharts;

    /**
     * Chart data as rows of strings, each row a List<String>, starting empty; isForecast is an int
     * flag.
     */
    public static class IncomeCharts {
        public int isForecast;
        public List<List<String>> incomeCharts = new ArrayList<>();
    }

    /**
     * FuLiHuoDong, LittleGame and LianHuaTiSheng all add a title, desc and items list to Card;
     * only FuLiHuoDong leaves title and desc null by default.
     */
    public static class FuLiHuoDong extends Card {
        public String title;
        public List<Link> items = new ArrayList<>();
        public String desc;
    }

    public static class LittleGame extends Card{
        public String title = "";
        public String desc = "";
        public List<Link> items = new ArrayList<>();
    }
    public static class LianHuaTiSheng extends Card{
        public String title = "";
        public String desc = "";
        public List<Link> items = new ArrayList<>();
    }
}

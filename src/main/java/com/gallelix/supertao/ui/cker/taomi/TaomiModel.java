/*
 * Holds the taomi screen's data as public fields, filled from the getMyTaomi response and read
 * field by field by TaomiActivity. Amount-like values such as taomiValue and taomiQuantity stay
 * strings, and the activity parses them, with fallbacks for non-numeric text. The static
 * seven-entry int arrays are colour tables for the chart's seven points, chosen by setColor from
 * the index t of today's point. In the pair with suffix t (no suffix for 0), circle entries 0 to t
 * use 0xffFF6742 and the rest 0xffFED0C5, while the line table has 0xffFF6742 only on entries 0 to
 * t−1. The 02 pair holds 0xffFED0C5 in every entry.
 */
package com.gallelix.supertao.ui.cker.taomi;

import com.gallelix.supertao.ui.cker.tmmx.CjckTmmxModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘米
 *
 */
public class TaomiModel {
    /**
     * Defaults to 0, so a response without this field still animates and formats as 0.
     */
    public double  indexes = 0;//淘米指数
    /**
     * Kept as text; the activity parses it as a double or float and shows the raw string when
     * parsing fails.
     */
    public String taomiValue;//淘米值
    public String taomiValueTitle;//淘米值标题
    public String taomiValueDesc;//淘米值描述
    public String indexesTitle;//指数标题
    public String indexesDesc;//指数描述

    /**
     * Notices are joined into one marquee line and rendered with Html.fromHtml, so entries may
     * carry HTML.
     */
    public List<String> notice = new ArrayList<>();//跑马灯信息
    /**
     * Each row needs at least two strings, since the activity reads positions 0 and 1.
     */
    public List<List<String>> indexesDynamic = new ArrayList<>();//淘米动态
    /**
     * When this is null, the activity hides the chart.
     */
    public WanggouList indexesCharts;

    public String taomimingxi = "淘米明细";//淘米明细标题

    /**
     * Rows for the log list; their count also decides whether the read-more button or the viewMore
     * view is shown.
     */
    public List<CjckTmmxModel.CjckTmmxModelItems> taomiLog = new ArrayList<CjckTmmxModel.CjckTmmxModelItems>();

    public static class WanggouList {
        /**
         * Each row is read as 0 date label, 1 value, 2 today flag and 3 selection flag, and the
         * activity expects at least seven rows.
         */
        public List<List<String>> chartsData = new ArrayList<>();//折线图数据

        public String title;//折线图标题
        public int isForecast;//是否有预测
    }

    /**
     * Kept as text; the activity multiplies it by the live index / 100 and shows it cut to two
     * decimals.
     */
    public String taomiQuantity;//淘米数量

    public String taomiQuantityTitle;//淘米数量标题

    public String taomiQuantityDesc;//淘米数量描述

    //今日为第1个点时的折线颜色
    public static int[] mLineColors = new int[]{
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5

    };
    //今日为第1个点时的圆点颜色
    public static int[] mCircleColors = new int[]{
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5

    };
    //今日为第2个点时的折线颜色
    public static int[] mLineColors1 = new int[]{
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5

    };
    //今日为第2个点时的圆点颜色
    public static int[] mCircleColors1 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5

    };
    //今日为第3个点时的折线颜色
    public static int[] mLineColors2 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5
    };
    //今日为第3个点时的圆点颜色
    public static int[] mCircleColors2 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5
    };
    //今日为第4个点时的折线颜色
    public static int[] mLineColors3 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5
    };
    //今日为第4个点时的圆点颜色
    public static int[] mCircleColors3 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5
    };
    //今日为第5个点时的折线颜色
    public static int[] mLineColors4 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5
    };
    //今日为第5个点时的圆点颜色
    public static int[] mCircleColors4 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5
    };
    //今日为第6个点时的折线颜色
    public static int[] mLineColors5 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5,
            0xffFED0C5
    };
    //今日为第6个点时的圆点颜色
    public static int[] mCircleColors5 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5
    };
    //今日为第7个点时的折线颜色
    public static int[] mLineColors6 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFED0C5
    };
    //今日为第7个点时的圆点颜色
    public static int[] mCircleColors6 = new int[]{
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742,
            0xffFF6742
    };
    //折线全部为浅色
    public static int[] mLineColors02 = new int[]{
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5

    };
    //圆点全部为浅色
    public static int[] mCircleColors02 = new int[]{
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5,
            0xffFED0C5

    };

}

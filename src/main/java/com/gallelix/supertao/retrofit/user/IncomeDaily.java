package com.gallelix.supertao.retrofit.user;

import java.util.List;

/**
 * Daily income summary; each recently entry is a string array.
 */
public class IncomeDaily {

    public String today = "";
    public String amount = "";
    public String tomorrow = "";
    public String yesterday = "";
    public List<String[]> recently;
    public IncomeCharts incomeCharts;
    /** Set until the holder has played the chart animation for this item once. */
    public boolean isNeedShowAnimation = true;

    public static class IncomeCharts {
        public int isForecast;
        public List<List<String>> nine_days;
    }
}

/*
 * Holds an article's reading total, its conversion rate and a chart series, which getDate and
 * getData split into two axes. Each chart_data entry is a pair: a timestamp at index 0 and a count
 * at index 1.
 */
package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArticleChart {
    public int read_sum; // 阅读总量
    public String rate; // 转化率
    /**
     * Both getters return null, not an empty list, when this is null or empty. Each entry must
     * have at least two elements.
     */
    public List<Long[]> chart_data;

    public List<String> getDate() {
        List<String> date = null;
        if (chart_data == null || chart_data.size() <= 0) {
            return null;
        }

        date = new ArrayList<>();
        for (int i = 0, size = chart_data.size(); i < size; i++) {
            date.add(DateTimeUtils.getFormatShortDate(chart_data.get(i)[0]));
        }
        // Reversed so the list runs opposite to the server order. getData reverses too, which
        // keeps dates and values aligned by index: entries [[t1,5],[t2,8]] give dates [d2,d1] and
        // data [8,5].
        Collections.reverse(date);
        return date;
    }

    public List<Long> getData() {
        List<Long> data = null;
        if (chart_data == null || chart_data.size() <= 0) {
            return null;
        }

        data = new ArrayList<>();
        for (int i = 0, size = chart_data.size(); i < size; i++) {
            data.add(chart_data.get(i)[1]);
        }
        Collections.reverse(data);
        return data;
    }
}

/*
 * Holds a share total and a series of pairs, with a timestamp at index 0 and a value at index 1.
 * getDate and getData split the series into two index-aligned axes.
 */
package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareStatistics {
    public String total;
    public List<Float[]> list;

    public List<String> getDate() {
        List<String> date = null;
        if (list == null || list.size() <= 0) {
            return null;
        }

        date = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            // The Float timestamp is cut to a long before formatting. Unlike ArticleChart, server
            // order is kept, and both getters return null for an empty series.
            date.add(DateTimeUtils.getFormatShortDate(new Float(list.get(i)[0]).longValue()));
        }

        return date;
    }

    public List<Float> getData() {
        List<Float> data = null;
        if (list == null || list.size() <= 0) {
            return null;
        }

        data = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            data.add(list.get(i)[1].floatValue());
        }

        return data;
    }
}

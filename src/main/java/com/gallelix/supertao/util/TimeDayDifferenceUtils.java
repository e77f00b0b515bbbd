/*
 * Returns the whole number of days from now until a yyyy-MM-dd date, which is parsed as midnight
 * at the start of that day in the default time zone.
 */
package com.gallelix.supertao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 获取固定的时间与当前相差多少天
 *
 */
public class TimeDayDifferenceUtils {

    private SimpleDateFormat sdf;
    private long betweenDate;
    private long nowDate;
    private long specialDate;

    public long start(String dateString) {
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        //现在的时间
        nowDate = calendar.getTime().getTime();
        //未来的时间
        try {
            specialDate = sdf.parse(dateString).getTime();
            //未来时间与现在的天数差
            betweenDate = (specialDate - nowDate) / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            e.printStackTrace();
            if (!"0".equals(dateString)) {
                throw new IllegalArgumentException("Unparsable date: " + dateString, e);
            }
        }
        // The literal "0" fails to parse and is forced to 0; any other unparsable string throws
        // IllegalArgumentException.
        if ("0".equals(dateString)) {
            betweenDate = 0;
        }
        return betweenDate;
    }
}

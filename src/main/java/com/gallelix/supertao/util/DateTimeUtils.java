/*
 * Static helpers that turn epoch seconds, Date objects and date strings into one another in
 * several fixed patterns, and build default event start and finish strings for today or tomorrow.
 * Methods that take a long mostly treat it as epoch seconds and multiply it by 1000, except
 * compareDate, which takes milliseconds. Most methods build a new SimpleDateFormat for each call
 * and catch parse or format errors, returning an empty string, 0, null or the input unchanged
 * instead of throwing. getShortTime chains timestampToStr, getDateByString and getFormatDate to
 * turn a timestamp into a relative label or a date.
 */
package com.gallelix.supertao.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import ezy.lite.util.LogUtil;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeUtils {
    public static final String PARTYBIGSTARTDEFAULTTIME = "08:00";
    public static final String PARTYBIGFINISHDEFAULTTIME = "22:00";
    public static final String PARTYSMALLSTARTDEFAULTTIME = "18:00";

    public static final String LOG_DATE_TIME_STAMP = "yyyy-MM-dd HH:mm:ss";
    public static final String LOG_DATE_STAMP = "yyyy-MM-dd";
    /**
     * hh is the 12-hour field, so 14:00 formats as 02:00 with no AM/PM marker, unlike the HH
     * pattern on the next line.
     */
    public static final String LOG_PARTYFINISHDATE_STAMP = "yyyy-MM-dd hh:mm";
    public static final String LOG_PARTYFINISHDATE_HH_STAMP = "yyyy-MM-dd HH:mm";
    public static final String LOG_TIME_STAMP = "HH:mm:ss";

    public DateTimeUtils() {
    }

    /**
     * A null argument formats the current time.
     */
    public static String formateDateTime(Date time) {
        if (time != null) {
            return new SimpleDateFormat(LOG_DATE_TIME_STAMP, Locale.getDefault()).format(time);
        } else {
            return new SimpleDateFormat(LOG_DATE_TIME_STAMP, Locale.getDefault()).format(new Date());
        }
    }

    /**
     * type is a SimpleDateFormat pattern; a null or invalid pattern throws inside the try and the
     * method returns "".
     */
    public static String getTime(String type) {
        String time = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(type, Locale.getDefault());
            time = sdf.format(new Date());
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * ThreadLocal gives each thread its own formatter, since a SimpleDateFormat instance keeps
     * mutable state while it parses or formats.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @SuppressLint("SimpleDateFormat")
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> dateFormater02 = new ThreadLocal<SimpleDateFormat>() {
        @SuppressLint("SimpleDateFormat")
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 获取当前时间的下一天的开始（8：00：00）
     *
     * @return
     */
    public static String getPartyBigStartTime() {
        String PartBigStarttime = "";
        Calendar mCalendar = Calendar.getInstance();
        // Calendar.add carries over month and year ends, so the last day of a month becomes the
        // first day of the next.
        mCalendar.add(Calendar.DATE, 1);
        // The result has no seconds part, e.g. tomorrow's date followed by " 08:00".
        PartBigStarttime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mCalendar.getTime()) + " " + PARTYBIGSTARTDEFAULTTIME;
        return PartBigStarttime;
    }

    /**
     * 获取当前时间的下一天的结束应该开始的（22：00：00）
     *
     * @return
     */
    public static String getPartyBigFinishTime() {
        String PartBigFishtime = "";
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, 1);
        PartBigFishtime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mCalendar.getTime()) + " " + PARTYBIGFINISHDEFAULTTIME;
        return PartBigFishtime;
    }

    /**
     * 获取当前时间的开始（18：00：00）
     *
     * @return
     */
    public static String getPartySmallStartTime() {
        String PartSmallStarttime = "";
        Calendar mCalendar = Calendar.getInstance();
        PartSmallStarttime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mCalendar.getTime()) + " " + PARTYSMALLSTARTDEFAULTTIME;
        return PartSmallStarttime;
    }

    /**
     * 获取当前时间的结束（22：00：00）
     *
     * @return
     */
    public static String getPartySmallFinishTime() {
        String PartSmallFishtime = "";
        Calendar mCalendar = Calendar.getInstance();
        // Uses today's date with the 22:00 value that the next-day finish time also uses.
        PartSmallFishtime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mCalendar.getTime()) + " " + PARTYBIGFINISHDEFAULTTIME;
        return PartSmallFishtime;
    }

    /**
     * 转换时间格式
     *
     * @param date
     * @return
     */
    public static String getFormatTime(String date) {
        String time = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            // On a null or unparseable input the exception is swallowed and "" is returned;
            // otherwise the dashes are dropped, giving yyyyMMdd.
            Date mData = sdf1.parse(date);
            time = sdf2.format(mData);
        } catch (Exception e) {
        }
        return time;
    }


    /**
     * 转换时间格式
     *
     * @param date
     * @return
     */
    public static String changeFormatTime(String date) {
        String time = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
            // The input must match yyyy-MM-dd HH:mm in 24-hour form; the output is the same digits
            // with no separators, and failure returns "".
            Date mData = sdf1.parse(date);
            time = sdf2.format(mData);
        } catch (Exception e) {
        }
        return time;
    }


    /**
     * month is Calendar's zero-based month (0 is January); milliseconds keep the current clock
     * value. A null format returns null.
     */
    public static String translateDateFormatString(int year, int month, int dateOfMonth, int hour, int minute, int second, String format) {
        String convertedDateString = null;
        if (format != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dateOfMonth);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            convertedDateString = formatter.format(calendar.getTime());
        }

        return convertedDateString;
    }

    @SuppressLint("SimpleDateFormat")
    public static String translateDateFormatString(String dateString, String fromFormat, String toFormat) {
        // Null or empty input gives null; a null format or a parse failure returns the input
        // string unchanged.
        if (dateString != null && !dateString.isEmpty()) {
            if (fromFormat != null && toFormat != null) {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat(fromFormat);
                    Date birthDate = formatter.parse(dateString);

                    formatter = new SimpleDateFormat(toFormat);

                    dateString = formatter.format(birthDate);
                } catch (Exception e) {

                }
            }
        } else {
            dateString = null;
        }

        return dateString;
    }

    public static String getFormatDate(long date) {
        String time = "";
        // Zero returns the literal "0" instead of a date.
        if (date == 0) {
            return "0";
        }
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.CHINA);
            // date is epoch seconds; the 1000L keeps the multiplication in long so large values do
            // not overflow int.
            Date mData = new Date(date * 1000L);

            time = sdf1.format(mData);
        } catch (Exception e) {
        }
        return time;
    }

    public static String getFormatTime(long date) {
        String time = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                    Locale.CHINA);
            Date mData = new Date(date * 1000L);
            time = sdf1.format(mData);
        } catch (Exception e) {
            LogUtil.e("DateTimeUtils---->" + e.getMessage());
        }
        // Any failure leaves "", so callers get an empty string, never an exception.
        if (TextUtils.isEmpty(time) || time.equals("null")) {
            time = "";
        }

        return time;
    }

    public static String getFormatShortDate(long date) {
        String time = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd", Locale.CHINA);
            // Same seconds-to-millis step as the other long helpers; only month and day are kept,
            // e.g. "03-05".
            Date mData = new Date(date * 1000L);
            time = sdf1.format(mData);
        } catch (Exception e) {
            LogUtil.e("DateTimeUtils---->" + e.getMessage());
        }
        return time;
    }

    /**
     * 转换时间精确到秒格式（HH:mm:ss）
     *
     * @param date
     * @return
     */
    public static String getFormatDetailTime(long date) {
        String time = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss",
                    Locale.CHINA);
            Date mData = new Date(date * 1000L);
            time = sdf1.format(mData);
        } catch (Exception e) {
            LogUtil.e("DateTimeUtils---->" + e.getMessage());
        }
        return time;
    }

    /**
     * 时间转长整型并进行比较
     *
     * @return Date1早于Date2时返回1；在Date2与Date3之间返回2；等于Date3返回3；晚于Date3返回-1；等于Date2返回0
     */
    @SuppressLint("SimpleDateFormat")
    public static int compareDate(Date DATE1, long DATE2, long DATE3) {
        int returnFlag = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        Date dt1 = DATE1;
        try {
            // DATE2 and DATE3 are milliseconds, not seconds. A null DATE1 throws inside the try
            // and the method returns 0, the same as an exact match with DATE2.
            Date dt2 = new Date(DATE2);
            Date dt3 = new Date(DATE3);
            if (dt1.getTime() > dt2.getTime()) {
                if (dt1.getTime() < dt3.getTime()) {
                    returnFlag = 2;
                } else if (dt1.getTime() == dt3.getTime()) {
                    returnFlag = 3;
                } else {
                    returnFlag = -1;
                }
            } else if (dt1.getTime() < dt2.getTime()) {
                returnFlag = 1;
            } else {
                returnFlag = 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return returnFlag;
    }

    /**
     * 时间转长整型并与当前时间比较
     *
     * @return Date1早于当前时间返回1；晚于当前时间返回-1；相等返回0
     */
    @SuppressLint("SimpleDateFormat")
    public static int compareDate(Date DATE1) {
        int returnFlag = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        Date dt1 = DATE1;
        try {
            // A null DATE1 is caught here as well and gives 0, the same value as equality with
            // now.
            Date dt2 = new Date();
            if (dt1.getTime() > dt2.getTime()) {
                returnFlag = -1;
            } else if (dt1.getTime() < dt2.getTime()) {
                returnFlag = 1;
            } else {
                returnFlag = 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return returnFlag;
    }

    /**
     * 时间差
     *
     * @return Date1减去Date2相差的分钟数
     */
    @SuppressLint("SimpleDateFormat")
    public static int differTime(String DATE1, String DATE2) {
        // A return value of 0 can mean equal times or a failed parse.
        int returnFlag = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);

            // Both strings use the 24-hour pattern. Example: "2024-01-01 10:30" minus "2024-01-01
            // 10:00" gives 30. If either string fails to parse, the result is 0.
            long deltaMinute = (dt1.getTime() - dt2.getTime()) / (1000 * 60);
            returnFlag = (int) deltaMinute;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return returnFlag;
    }

    public static String getShortTime(long dateline) {
        String shortstring = null;
        // The timestamp goes to a string and back to a Date, so the seconds value ends up as a
        // Date in the default time zone.
        String time = timestampToStr(dateline);
        Date date = getDateByString(time);
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            long now = cal.getTimeInMillis();
            // Seconds elapsed: 7200 gives "2" plus the hours-ago label, 90 gives "1" plus the
            // minutes-ago label, and 60 or fewer, or a future time, gives the just-now label.
            long deltime = (now - date.getTime()) / 1000;
            if (deltime > 3600 * 24) {
                // Older than one day (86400 s) falls back to the yyyy-MM-dd date.
                shortstring = getFormatDate(dateline);
            } else if (deltime > 3600) {
                shortstring = (int) (deltime / 3600) + "小时前";
            } else if (deltime > 60) {
                shortstring = (int) (deltime / 60) + "分钟前";
            } else {
                shortstring = "刚刚";
            }
        }
        return shortstring;
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss; null input or a parse failure returns null.
     */
    public static Date getDateByString(String time) {
        Date date = null;
        if (time != null) {
            String date_format = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat format = new SimpleDateFormat(date_format);
            try {
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static String timestampToStr(long dateline) {
        // dateline is epoch seconds, and the result uses the default time zone.
        Timestamp timestamp = new Timestamp(dateline * 1000);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(timestamp);
    }

    public static String getNetworkTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Reads the device clock through new Date(); only the zone used for display is fixed at
        // GMT+08, whatever the device zone is.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(new Date());
    }
}

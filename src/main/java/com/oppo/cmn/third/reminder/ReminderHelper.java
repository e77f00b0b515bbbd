/*
 * Writes a timed event with an alert reminder into the system calendar through the
 * CalendarContract content providers. insertReminder looks up the calendar of a fixed local
 * account with queryCalendarId. If there is none, it calls getOrCreateLocalAccount to insert that
 * calendar and queries again. It then parses the date and time strings into a start instant,
 * inserts a one-hour event, and adds a reminder row that points at the new event's id. A date
 * without a dash is used as a weekly BYDAY value, and the start date then becomes tomorrow from
 * getDateString.
 */
package com.oppo.cmn.third.reminder;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.format.Time;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日历插入帮助类<br>
 */
public final class ReminderHelper {

    // 默认提醒事件标题的最大字符数
    private static final int DEFAULT_MAX_TITLE_LENGTH = 20;

    private static final String TAG = "RemindersHelper";

    /**
     * Returns the _ID of the first calendar whose account name and type match the fixed local
     * account. It returns -1 when the cursor is null or empty or the query throws, and -1 is the
     * value insertReminder tests for. The cursor is closed in finally on every path.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static long queryCalendarId(Context activity) {
        Account account = new Account("nobody@localhost", "LOCAL");
        // The account name and type are written into the selection string itself, so the query
        // passes null selection arguments.
        String selection = "\"" + CalendarContract.Calendars.ACCOUNT_NAME + "\" = \"" + account.name + "\" AND \""
                + CalendarContract.Calendars.ACCOUNT_TYPE + "\" = \"" + account.type + "\"";
        Cursor calendarCursor = null;
        try {
            calendarCursor = activity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, selection,
                    null, null);
            long calId = -1L;
            if (calendarCursor != null && calendarCursor.getCount() > 0) {
                calendarCursor.moveToFirst();
                calId = calendarCursor.getLong(calendarCursor
                        .getColumnIndex(CalendarContract.Calendars._ID));
            }
            return calId;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (calendarCursor != null) {
                calendarCursor.close();
            }
        }
        return -1L;
    }

    /**
     * 获取明天的日期
     *
     * @return yyyy-MM-dd格式的日期
     */
    private static String getDateString() {
        String result = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = dateFormat.format(new Date());
        Calendar c = Calendar.getInstance();
        try {
            // Formatting and then parsing today's date drops the time of day, so the calendar is
            // at midnight before one day is added. Adding a DAY_OF_YEAR also rolls the month and
            // year over, so the last day of a month gives the first day of the next. If parsing
            // fails, the empty string is returned.
            c.setTime(dateFormat.parse(dateStr));
            c.add(Calendar.DAY_OF_YEAR, 1);
            result = dateFormat.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 增加一个提醒事件，默认持续一小时
     *
     * @param title
     *            事件标题
     * @param date
     *            事件日期,格式为yyyy-MM-dd,如2012-10-12
     * @param time
     *            事件时间,格式为HH:mm:ss,如18:30:00
     * @param activity
     *            activity
     * @return 插入成功返回true
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean insertReminder(String title, String date, String time, Context activity) {
        boolean result = false;
        if (title == null) {
            Log.e(TAG, "The title is not allow null!!");
        } else {
            try {
                Log.i(TAG, "insert");

                // date不含"-"时作为BYDAY取值，按周重复，日期取明天
                String rrule = null;
                if (!date.contains("-")) {
                    // For example, date "MO" gives FREQ=WEEKLY;COUNT=1000;WKST=SU;BYDAY=MO: 1000
                    // weekly occurrences on Mondays, with weeks starting on Sunday.
                    rrule = "FREQ=WEEKLY;COUNT=1000;WKST=SU;BYDAY=" + date;
                }

                ContentValues values = new ContentValues();

                long defaultCalendarId = queryCalendarId(activity);

                // The date is replaced only after rrule has taken its original value. The splits
                // below need three dash-separated numbers and three colon-separated numbers. With
                // fewer, an index or parse exception is thrown, logged by the catch, and the
                // method returns false.
                if (!date.contains("-")) {
                    date = getDateString();
                }
                String[] dateArgs = date.split("-");
                String[] timeArgs = time.split(":");
                // When no local calendar is found, one is created and the id is looked up again.
                // If the id is still -1, CALENDAR_ID is simply left out of the event values.
                if (-1L == defaultCalendarId) {
                    getOrCreateLocalAccount(activity);
                    defaultCalendarId = queryCalendarId(activity);
                    Log.i(TAG, "calendarId = " + defaultCalendarId);
                }
                if (-1L != defaultCalendarId) {
                    Log.i(TAG, "calendarId = " + defaultCalendarId);
                    values.put(CalendarContract.Events.CALENDAR_ID, defaultCalendarId);
                }

                // Titles longer than 20 characters keep only their first 20, so a 25-character
                // title loses its last 5.
                if (title.length() > DEFAULT_MAX_TITLE_LENGTH) {
                    title = title.substring(0, DEFAULT_MAX_TITLE_LENGTH);
                }

                Time eventTime = new Time();
                eventTime.year = Integer.parseInt(dateArgs[0]);
                // Time months are zero-based, so "10" in the date string becomes 9.
                // normalize(true) then turns the fields into UTC milliseconds in the default time
                // zone and ignores the DST flag.
                eventTime.month = Integer.parseInt(dateArgs[1]) - 1;
                eventTime.monthDay = Integer.parseInt(dateArgs[2]);
                eventTime.hour = Integer.parseInt(timeArgs[0]);
                eventTime.minute = Integer.parseInt(timeArgs[1]);
                eventTime.second = Integer.parseInt(timeArgs[2]);

                long timeMillis = eventTime.normalize(true);

                values.put(CalendarContract.Events.DTSTART, timeMillis);
                // The end is the start plus 60 * 60 * 1000 = 3,600,000 ms, which is the one hour
                // of the default duration.
                values.put(CalendarContract.Events.DTEND, timeMillis + 60 * 60 * 1000);
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

                if (title != null) {
                    values.put(CalendarContract.Events.TITLE, title);
                }
                values.put(CalendarContract.Events.ALL_DAY, 0);
                values.put(CalendarContract.Events.HAS_ALARM, 1);
                // RRULE stays null for a dashed date, which gives a single event that does not
                // repeat.
                values.put(CalendarContract.Events.RRULE, rrule);
                values.put(CalendarContract.Events.DURATION, (String) null);

                ContentResolver cr = activity.getContentResolver();
                // The returned URI ends in the new event's row id, which the reminder row needs.
                // If the insert returns null, getLastPathSegment throws, the error is logged, and
                // the method returns false.
                Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

                // create a reminder for our event
                ContentValues reminderValues = new ContentValues();
                reminderValues.put(CalendarContract.Reminders.EVENT_ID, Long.valueOf(uri.getLastPathSegment()));
                // MINUTES 0 together with METHOD_ALERT raises an alert at the event's start time.
                reminderValues.put(CalendarContract.Reminders.MINUTES, Integer.valueOf(0));
                reminderValues.put(CalendarContract.Reminders.METHOD,
                        Integer.valueOf(CalendarContract.Reminders.METHOD_ALERT));
                cr.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);

                result = true;
            } catch (Exception e) {
                Log.e(TAG, "Insert Error !!!!", e);
            }
        }

        return result;
    }

    /**
     * Looks up the calendar of the fixed local account. If the cursor is null or has no first row,
     * it inserts an owner-access, visible, synced calendar for that account in the default time
     * zone and returns the local account; that row is what the following queryCalendarId call
     * looks for. Otherwise it returns an Account made from the first row's name and type. It
     * returns null if reading those columns or the query throws.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static Account getOrCreateLocalAccount(Context activity) {
        Account account = null;
        Account localAccount = new Account("nobody@localhost", "LOCAL");
        String selection = "\"" + CalendarContract.Calendars.ACCOUNT_NAME + "\" = \"" + localAccount.name + "\" AND \""
                + CalendarContract.Calendars.ACCOUNT_TYPE + "\" = \"" + localAccount.type + "\"";
        Cursor calendarCursor = null;
        try {
            calendarCursor = activity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, selection,
                    null, null);

            if (calendarCursor == null || !calendarCursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                        Integer.toString(CalendarContract.Calendars.CAL_ACCESS_OWNER));
                values.put(CalendarContract.Calendars.CALENDAR_COLOR, Integer.valueOf(0xff2525a3));
                values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "default_accounts");
                values.put(CalendarContract.Calendars.NAME, "Local");
                values.put(CalendarContract.Calendars.VISIBLE, Integer.valueOf(1));
                values.put(CalendarContract.Calendars.SYNC_EVENTS, Integer.valueOf(1));
                values.put(CalendarContract.Calendars.ACCOUNT_NAME, localAccount.name);
                values.put(CalendarContract.Calendars.ACCOUNT_TYPE, localAccount.type);
                values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
                values.put(CalendarContract.Calendars.OWNER_ACCOUNT, "Local");
                activity.getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, values);
                account = localAccount;
            } else {
                try {
                    String accountName = calendarCursor.getString(calendarCursor
                            .getColumnIndexOrThrow(CalendarContract.Calendars.ACCOUNT_NAME));
                    String accountType = calendarCursor.getString(calendarCursor
                            .getColumnIndexOrThrow(CalendarContract.Calendars.ACCOUNT_TYPE));
                    // A null account name in the row falls back to the local account instead of
                    // being used to build an Account.
                    if (accountName != null) {
                        account = new Account(accountName, accountType);
                    } else {
                        account = localAccount;
                    }
                } catch (RuntimeException e) {
                    account = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            account = null;
        } finally {
            if (calendarCursor != null) {
                calendarCursor.close();
                calendarCursor = null;
            }
        }

        return account;
    }

}

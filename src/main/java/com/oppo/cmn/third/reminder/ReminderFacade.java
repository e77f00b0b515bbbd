/*
 * Adds a calendar reminder: any null argument returns false at once, otherwise it delegates to
 * ReminderHelper.insertReminder and turns any thrown exception into false.
 */
package com.oppo.cmn.third.reminder;

import android.content.Context;

/**
 * 用于插入日历提醒<br>
 */
public final class ReminderFacade {

    public static boolean addReminder(Context activity, String title, String date, String time) {
        boolean isSucc = false;

        if (activity == null || title == null || date == null || time == null) {
            return isSucc;
        }

        try {
            isSucc = ReminderHelper.insertReminder(title, date, time, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSucc;
    }

}

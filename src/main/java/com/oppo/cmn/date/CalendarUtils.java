/*
 * Static helpers that read the year, month and day of month from a Calendar in the default time
 * zone and locale. Each works either for an epoch millisecond timestamp or for the current moment.
 * Every call takes a fresh Calendar.getInstance(), so no state is shared between calls. The int
 * getters return raw Calendar fields, with month zero-based. The string variants turn the month
 * into a one-based two-digit value and leave year and day unpadded.
 */
package com.oppo.cmn.date;

import java.util.Calendar;

public final class CalendarUtils {
	
	private static Calendar getCalendar(){
		return Calendar.getInstance();
	}
	
	private static int getYear(long ts){
		Calendar calendar = getCalendar();
		calendar.setTimeInMillis(ts);
		return calendar.get(Calendar.YEAR);
	}
	private static int getCurrentYear(){
		Calendar calendar = getCalendar();
		return calendar.get(Calendar.YEAR);
	}
	
	private static int getMonth(long ts) {
		Calendar calendar = getCalendar();
		calendar.setTimeInMillis(ts);
		// Calendar.MONTH is zero-based, so January returns 0.
		return calendar.get(Calendar.MONTH);
	}
	
	private static int getCurrentMonth() {
		Calendar calendar = getCalendar();
		return calendar.get(Calendar.MONTH);
	}
	
	private static int getDayOfMonth(long ts) {
		Calendar calendar = getCalendar();
		calendar.setTimeInMillis(ts);
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
	
	private static int getCurrentDayOfMonth() {
		Calendar calendar = getCalendar();
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
	
	private static String getYearString(long ts){
		Calendar calendar = getCalendar();
		calendar.setTimeInMillis(ts);
		return calendar.get(Calendar.YEAR)+"";
	}
	private static String getCurrentYearString(){
		Calendar calendar = getCalendar();
		return calendar.get(Calendar.YEAR)+"";
	}
	
	private static String getMonthString(long ts) {
		Calendar calendar = getCalendar();
		calendar.setTimeInMillis(ts);
		int month = calendar.get(Calendar.MONTH);
		// The increment runs in whichever branch is taken. MONTH 8 falls into the else branch and
		// gives "0"+9 = "09". MONTH 9 gives "10".
		return month >= 9 ? (++month)+"" : "0"+(++month);
	}

	private static String getCurrentMonthString() {
		Calendar calendar = getCalendar();
		int month = calendar.get(Calendar.MONTH);
		return month >= 9 ? (++month)+"" : "0"+(++month);
	}

	private static String getDayString(long ts) {
		Calendar calendar = getCalendar();
		calendar.setTimeInMillis(ts);
		// The day is not zero-padded, so day 5 gives "5", unlike the month strings.
		return calendar.get(Calendar.DAY_OF_MONTH)+"";
	}
	
	private static String getCurrentDayString() {
		Calendar calendar = getCalendar();
		return calendar.get(Calendar.DAY_OF_MONTH)+"";
	}
}

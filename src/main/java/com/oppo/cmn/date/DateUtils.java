/*
 * Formats and parses dates with SimpleDateFormat using "yyyy-MM-dd HH:mm:ss", or a millisecond
 * variant that ends in ":SSS" with a colon. Each method builds a new formatter per call, so no
 * formatter instance is shared between threads. Failures never reach the caller. Formatting yields
 * "" for a null date or an error, and parsing yields a null Date or 0 ms for empty input or a
 * parse failure, after printing the stack trace. The two public methods turn a timestamp or the
 * current time into a Date through toDate or now, then format it with formatDateWithMillis.
 */
package com.oppo.cmn.date;

import com.oppo.cmn.text.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

	/**
	 * Format date 24 hour (yyyy-MM-dd HH:mm:ss).
	 */
	private static String formatDate(final Date date) {
		// The empty string is returned unchanged when date is null or formatting throws.
		String dateString = "";
		try {
			if (date != null) {
				final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				dateString = simpleDateFormat.format(date);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return dateString;
	}

	/**
	 * Parse date 24 hour (yyyy-MM-dd HH:mm:ss).
	 */
	private static Date parseDate(final String date) {
		Date dateDate = null;
		try {
			// When StringUtils.isEmpty reports the input empty, parsing is skipped and the result
			// stays null.
			if (!StringUtils.isEmpty(date)) {
				final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				dateDate = parseWithFormat(date, simpleDateFormat);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return dateDate;
	}

	/**
	 * Parse date with format.
	 */
	private static Date parseWithFormat(final String date,
			final DateFormat dateFormat) {
		Date dateDate = null;
		try {
			if (!StringUtils.isEmpty(date)) {
				// SimpleDateFormat is lenient by default, so a month of 13 rolls into the next
				// year instead of failing. Parsing starts at the beginning of the text, and
				// trailing characters after a match are ignored.
				dateDate = dateFormat.parse(date);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return dateDate;
	}

	/***
	 * return if d1.isBefore(d2)
	 */
	private static boolean isBefore(final Date d1, final Date d2) {
		boolean isBefore = false;
		// If either date is null the result is false, so isBefore and isAfter can both be false
		// for the same pair.
		if (d1 != null && d2 != null) {
			isBefore = d1.before(d2);
		}
		return isBefore;
	}

	/**
	 * return if d1.isAfter(d2)
	 */
	private static boolean isAfter(final Date d1, final Date d2) {
		boolean isAfter = false;
		if (d1 != null && d2 != null) {
			isAfter = d1.after(d2);
		}
		return isAfter;
	}

	public static String formatTimestampWithMillis(final long timestamp) {
		String dateString = "";
		try {
			final Date d = toDate(timestamp);
			// toDate always returns a Date, so the empty string is returned only if formatting
			// throws. SSS pads milliseconds to three digits, so a time 5 ms past a whole second
			// ends in ":005".
			dateString = formatDateWithMillis(d);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return dateString;
	}

	private static String formatTimestamp(final long timestamp) {
		String dateString = "";
		try {
			final Date d = toDate(timestamp);
			dateString = formatDate(d);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return dateString;
	}

	private static String formatNow() {
		String dateString = "";
		try {
			final Date d = now();
			dateString = formatDate(d);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return dateString;
	}

	public static String formatNowWithMillis() {
		String dateString = "";
		try {
			final Date d = now();
			dateString = formatDateWithMillis(d);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return dateString;
	}

	/**
	 * Format date 24 hour (yyyy-MM-dd HH:mm:ss:SSS).
	 */
	private static String formatDateWithMillis(final Date date) {
		String dateString = "";
		try {
			if (date != null) {
				final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss:SSS");
				dateString = simpleDateFormat.format(date);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return dateString;
	}

	/**
	 * Parse date 24 hour (yyyy-MM-dd HH:mm:ss:SSS).
	 */
	private static Date parseDateWithMillis(final String date) {
		Date dateDate = null;
		try {
			if (!StringUtils.isEmpty(date)) {
				final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss:SSS");
				dateDate = parseWithFormat(date, simpleDateFormat);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return dateDate;
	}

	/**
	 * Parse date with format to milliseconds.
	 */
	private static long parseMillis(final String date,
			final DateFormat dateFormat) {
		// 0 is returned both for empty input and for a parse failure, so callers cannot tell
		// either case from the epoch itself.
		long ms = 0;
		try {
			if (!StringUtils.isEmpty(date)) {
				// parse throws ParseException when the start of the text does not match the
				// pattern. That exception is caught below and leaves ms at 0.
				ms = dateFormat.parse(date).getTime();
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ms;
	}

	/**
	 * Parse date 24 hour (yyyy-MM-dd HH:mm:ss).
	 */
	private static long parseTimeMillis(final String date) {
		long ms = 0;
		try {
			if (!StringUtils.isEmpty(date)) {
				final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");

				// parseMillis catches its own exceptions, so a bad string comes back as 0 rather
				// than reaching this catch.
				ms = parseMillis(date, simpleDateFormat);

			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ms;
	}

	/**
	 * Parse date 24 hour (yyyy-MM-dd HH:mm:ss:SSS).
	 */
	private static long parseTimeMillisWithMillis(final String date) {
		long ms = 0;
		try {
			if (!StringUtils.isEmpty(date)) {
				final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss:SSS");

				ms = parseMillis(date, simpleDateFormat);

			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ms;
	}

	private static long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	private static Date now() {
		return new Date();
	}

	private static Date toDate(final long ms) {
		return new Date(ms);
	}

}

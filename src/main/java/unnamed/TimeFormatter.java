/*
 * Static helpers that turn millisecond times into localized text using format resources.
 * formatDuration gives the distance between two instants in its largest whole unit, phrased as
 * before or after. formatTimestamp chooses among a clock time for today, a yesterday form, a
 * weekday form within the current week, or a full locale date with 24-hour time. formatTimeAgo and
 * formatElapsed sort a gap into years, months, days, hours, minutes or just now, counting a year
 * as 365 days and a month as 30.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.weixin.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Formats timestamps and time spans into localized text.
 */
public class TimeFormatter {

	public static long MILLIS_PER_SECOND = 1000;
	/**
	 * Derived once when the class is initialized, so a later assignment to MILLIS_PER_SECOND does
	 * not update these values.
	 */
	public static long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
	public static long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
	public static long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

	/*
	 * Formats the distance between now and baseTime in its largest whole unit
	 * (days, hours, minutes or seconds, at least one second).
	 */
	public static String formatDuration(Context context, long now, long baseTime) {
		String result = "";

		try {
            // Only a strictly later now uses the after formats. Equal times go to the before
            // branch, where the gap of 0 ms shows as 1 second.
            if (now > baseTime) {
                long interval = now - baseTime;

                if (interval >= MILLIS_PER_DAY) {
                    // Integer division truncates. For example, 90,061,000 ms (1 day, 1 h, 1 min, 1
                    // s) gives 1 day.
                    long value = interval / MILLIS_PER_DAY;
                    result = String.format(context.getString(R.string.duration_days_after_format), value);
                } else if (interval >= MILLIS_PER_HOUR) {
                    long value = interval / MILLIS_PER_HOUR;
                    result = String.format(context.getString(R.string.duration_hours_after_format), value);
                } else if (interval >= MILLIS_PER_MINUTE) {
                    long value = interval / MILLIS_PER_MINUTE;
                    result = String.format(context.getString(R.string.duration_minutes_after_format), value);
                } else if (interval >= MILLIS_PER_SECOND) {
                    long value = interval / MILLIS_PER_SECOND;
                    result = String.format(context.getString(R.string.duration_seconds_after_format), value);
                } else {
                    // A gap of less than one second is shown as 1 second, so the result never
                    // reads 0.
                    result = String.format(context.getString(R.string.duration_seconds_after_format), 1);
                }

            } else {
                long interval = baseTime - now;
                if (interval >= MILLIS_PER_DAY) {
                    long value = interval / MILLIS_PER_DAY;
                    result = String.format(context.getString(R.string.duration_days_before_format), value);
                } else if (interval >= MILLIS_PER_HOUR) {
                    long value = interval / MILLIS_PER_HOUR;
                    result = String.format(context.getString(R.string.duration_hours_before_format), value);
                } else if (interval >= MILLIS_PER_MINUTE) {
                    long value = interval / MILLIS_PER_MINUTE;
                    result = String.format(context.getString(R.string.duration_minutes_before_format), value);
                } else if (interval >= MILLIS_PER_SECOND) {
                    long value = interval / MILLIS_PER_SECOND;
                    result = String.format(context.getString(R.string.duration_seconds_before_format), value);
                } else {
                    result = String.format(context.getString(R.string.duration_seconds_before_format), 1);
                }

            }
		} catch (Exception e) {
		}

		// The result stays empty if any exception was thrown inside the try block.
		return result;
	}

    public static String formatTimestamp(Context context, long timestamp) {
        String result = "";
        // 转成日历实例
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTimeInMillis(timestamp);

        // 当前时间
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(System.currentTimeMillis());

        // 是否今天
        if (dateCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) && dateCal.get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR)) {
            // Uses the 24-hour clock with zero-padded minutes, for example 9:05 or 21:30.
            return result = String.format("%d:%02d", dateCal.get(Calendar.HOUR_OF_DAY), dateCal.get(Calendar.MINUTE));
        }

        // 忽略时间, 只比较年月日
        Calendar otherDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        // clear followed by set(year, month, date) gives midnight of each date, so the difference
        // compares whole calendar dates only.
        otherDate.clear();
        nowDate.clear();
        otherDate.set(dateCal.get(Calendar.YEAR), dateCal.get(Calendar.MONTH), dateCal.get(Calendar.DATE));
        nowDate.set(nowCal.get(Calendar.YEAR), nowCal.get(Calendar.MONTH), nowCal.get(Calendar.DATE));
        // 是否昨天
        if ((nowDate.getTimeInMillis() - otherDate.getTimeInMillis()) == TimeUnit.DAYS.toMillis(1)) {
            result = String.format(context.getString(R.string.timestamp_yesterday_format), dateCal.get(Calendar.HOUR_OF_DAY), dateCal.get(Calendar.MINUTE));
            return result;
        }

        // 本周任意一天
        if (dateCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) && dateCal.get(Calendar.WEEK_OF_YEAR) == nowCal.get(Calendar.WEEK_OF_YEAR)
                && Math.abs(nowDate.getTimeInMillis() - otherDate.getTimeInMillis()) < TimeUnit.DAYS.toMillis(7)) {
            int day = dateCal.get(Calendar.DAY_OF_WEEK);
            String dayString = "";
            switch (day) {
                case Calendar.SUNDAY:
                    dayString = context.getString(R.string.day_of_week_sunday);
                    break;
                case Calendar.MONDAY:
                    dayString = context.getString(R.string.day_of_week_monday);
                    break;
                case Calendar.TUESDAY:
                    dayString = context.getString(R.string.day_of_week_tuesday);
                    break;
                case Calendar.WEDNESDAY:
                    dayString = context.getString(R.string.day_of_week_wednesday);
                    break;
                case Calendar.THURSDAY:
                    dayString = context.getString(R.string.day_of_week_thursday);
                    break;
                case Calendar.FRIDAY:
                    dayString = context.getString(R.string.day_of_week_friday);
                    break;
                case Calendar.SATURDAY:
                    dayString = context.getString(R.string.day_of_week_saturday);
                    break;
                default:
                    break;
            }
            // Each weekday string is itself a format pattern that takes the hour and the minute.
            result = String.format(dayString, dateCal.get(Calendar.HOUR_OF_DAY), dateCal.get(Calendar.MINUTE));
            return result;
        }

        // Uses a LONG date style and a SHORT time style in the language returned by LocaleManager.
        DateFormat formatter = DateFormat.getDateTimeInstance(
                DateFormat.LONG, DateFormat.SHORT, LocaleManager.getLanguage());

        // force a 24-hour clock without the AM/PM marker
        if (formatter instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = (SimpleDateFormat) formatter;

            String format = sdf.toLocalizedPattern();
            result = toTwentyFourHourPattern(format);
            sdf.applyPattern(result);
        }
        result = formatter.format(new Date(timestamp));
        return result;
    }

    /**
     * Removes each unquoted 'a' and turns each unquoted 'h' into 'H'. Each apostrophe toggles the
     * quoted state, so quoted literal text is kept as is. Example: "h:mm a" becomes "H:mm " with
     * the trailing space kept.
     */
    private static String toTwentyFourHourPattern(String pattern) {
        StringBuilder sb = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            }
            if (!quoted && c == 'a') {
                continue;
            }
            sb.append(!quoted && c == 'h' ? 'H' : c);
        }
        return sb.toString();
    }


	/**
	 * Formats the time elapsed since baseTime.
	 */
	public static String formatTimeAgo(Context context, long baseTime) {
		// A baseTime in the future makes the gap negative, which falls through to just now.
		long gap = System.currentTimeMillis() - baseTime;
		String time = "";
		// The comparisons are strict. A gap of exactly 1 hour fails the hour test and shows as 60
		// minutes.
		if (gap > MILLIS_PER_DAY * 365) {
			long years = gap / (MILLIS_PER_DAY * 365);
			time = String.format(context.getString(R.string.timeago_years_format), years);
		} else if (gap > 30 * MILLIS_PER_DAY) {
			// With 30-day months, 45 days gives 1 month and 364 days gives 12 months.
			long months = gap / (MILLIS_PER_DAY * 30);
			time = String.format(context.getString(R.string.timeago_months_format), months);
		} else if (gap > MILLIS_PER_DAY) {
			long days = gap / (MILLIS_PER_DAY);
			time = String.format(context.getString(R.string.timeago_days_format), days);
		} else if (gap > MILLIS_PER_HOUR) {
			long hours = gap / (MILLIS_PER_HOUR);
			time = String.format(context.getString(R.string.timeago_hours_format), hours);
		} else if (gap > MILLIS_PER_MINUTE) {
			long minutes = gap / (MILLIS_PER_MINUTE);
			time = String.format(context.getString(R.string.timeago_minutes_format), minutes);
		} else {
			// The resource is still passed through String.format, so it is treated as a pattern
			// even with no arguments.
			time = String.format(context.getString(R.string.timeago_just_now));
		}
		return time;
	}

	public static String formatTimeAgoWithOffset(Context c, long startTime, long offset) {
		// The offset moves baseTime, so a positive offset makes the event look more recent.
		return formatTimeAgo(c, startTime + offset);
	}

	/**
	 * Uses the same buckets and strict thresholds as formatTimeAgo but takes the gap directly. A
	 * gap of zero or below shows as just now.
	 */
	public static String formatElapsed(Context context, long gap) {
        String elapsed = "";

        if (gap > MILLIS_PER_DAY * 365) {
            long years = gap / (MILLIS_PER_DAY * 365);
            elapsed = String.format(context.getString(R.string.timeago_years_format), years);
        } else if (gap > 30 * MILLIS_PER_DAY) {
            long months = gap / (MILLIS_PER_DAY * 30);
            elapsed = String.format(context.getString(R.string.timeago_months_format), months);
        } else if (gap > MILLIS_PER_DAY) {
            long days = gap / (MILLIS_PER_DAY);
            elapsed = String.format(context.getString(R.string.timeago_days_format), days);
        } else if (gap > MILLIS_PER_HOUR) {
            long hours = gap / (MILLIS_PER_HOUR);
            elapsed = String.format(context.getString(R.string.timeago_hours_format), hours);
        } else if (gap > MILLIS_PER_MINUTE) {
            long minutes = gap / (MILLIS_PER_MINUTE);
            elapsed = String.format(context.getString(R.string.timeago_minutes_format), minutes);
        } else {
            elapsed = String.format(context.getString(R.string.timeago_just_now));
        }
        return elapsed;
    }
}

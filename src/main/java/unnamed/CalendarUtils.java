package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Calendars in UTC, as the date picker's day-of-week headers read them (DayOfWeekAdapter). */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A UTC calendar at the given calendar's time, or a cleared one when it is null. */
    public static Calendar getCalendar(Calendar source) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(source.getTimeInMillis());
        }
        return utc;
    }
}

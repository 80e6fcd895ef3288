package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** Makes GMTDates (ktor's GMTDate(timestamp) function). */
public final class GMTDateFactory {
    private GMTDateFactory() {
    }

    /** The date and time in GMT of the given milliseconds since the epoch. */
    public static GMTDate fromTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.ROOT);
        calendar.setTimeInMillis(timestamp);
        // Calendar counts weekdays from Sunday (1); GmtWeekDay from Monday (0).
        GmtWeekDay dayOfWeek = GmtWeekDay.values()[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7];
        GmtMonth month = GmtMonth.values()[calendar.get(Calendar.MONTH)];
        return new GMTDate(calendar.get(Calendar.SECOND), calendar.get(Calendar.MINUTE), calendar.get(Calendar.HOUR_OF_DAY),
                dayOfWeek, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_YEAR), month,
                calendar.get(Calendar.YEAR), calendar.getTimeInMillis());
    }
}

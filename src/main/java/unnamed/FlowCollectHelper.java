package unnamed;

import android.content.Context;

/** Formatting for the weather widgets. */
public final class FlowCollectHelper {
    /** Where the last opened search result came from ("search_result" or "search_recommend"), for the next screen's events. */
    public static String searchSource;
    /** Where the resource being opened was picked ("list" for a list's card, "favorite" for the favorite lists), for the next screen's events. */
    public static String source;

    private FlowCollectHelper() {
    }

    /**
     * The forecast service answers in kelvin (no units are asked for); widgets show whole degrees
     * in the unit chosen in settings (PREF_KEY_WEATHER_UNIT_C, Celsius unless set false), "--"
     * when there is no value.
     */
    public static String formatTemperature(Context context, Float kelvin) {
        if (kelvin == null) {
            return "--";
        }
        boolean celsius = context.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0).getBoolean("PREF_KEY_WEATHER_UNIT_C", true);
        return Math.round(celsius ? kelvin - 273.15f : kelvin * 9f / 5f - 459.67f) + "°";
    }

    /** A price with two decimals, e.g. 13.99 or 1.25 for 1.2475; the paywall puts the currency in front. */
    public static String format(double price) {
        return String.format("%.2f", price);
    }

    /** Local midnight of the day that holds timeMillis. */
    public static long startOfDay(long timeMillis) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * The heartbeat dates kept in shared preferences: "last-used-date" is the last day recorded, and
 * "used-dates" holds the recorded days not yet handed on.
 */
public final class HeartbeatStorage {
    public final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + name, 0);
    }

    /** The day of the time as yyyy-MM-dd in UTC. */
    public String formatDate(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }

    /** Whether the day of the time is not yet the last one recorded. */
    public synchronized boolean shouldRecord(long timeMillis) {
        return !formatDate(timeMillis).equals(preferences.getString("last-used-date", null));
    }

    public synchronized void storeUsedDate(String date) {
        Set<String> dates = new HashSet<>(preferences.getStringSet("used-dates", new HashSet<>()));
        dates.add(date);
        preferences.edit().putStringSet("used-dates", dates).commit();
    }

    /** The recorded days not yet handed on, which are then cleared. */
    public synchronized Set<String> takeUsedDates() {
        Set<String> dates = new HashSet<>(preferences.getStringSet("used-dates", new HashSet<>()));
        preferences.edit().remove("used-dates").commit();
        return dates;
    }
}

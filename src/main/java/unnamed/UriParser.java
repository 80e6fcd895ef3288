package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.lang.ref.WeakReference;

/** Parses link addresses; holds the activity links should be opened from, when there is one. */
public final class UriParser {
    public static volatile WeakReference<Activity> activityRef;

    private UriParser() {
    }

    public static Uri parse(String address) {
        return Uri.parse(address);
    }
}

package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Reads sticky broadcasts, such as the battery's state. */
public final class RoundingUtils {
    private RoundingUtils() {
    }

    /**
     * Registers the receiver for the action and returns the last sticky broadcast of it; with a
     * null receiver only that broadcast is read.
     */
    public static Intent registerReceiver(String action, Context context, BroadcastReceiver receiver) {
        return context.registerReceiver(receiver, new IntentFilter(action));
    }
}

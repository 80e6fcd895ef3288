/*
 * Reports a fixed integer, given at construction, as its count.
 */
package unnamed;

import android.os.SystemClock;

public class TimedIdentifier implements CountProvider {
    public final int value;

    public TimedIdentifier(int value) {
        long ignored = SystemClock.elapsedRealtime();
        this.value = value;
    }

    @Override // unnamed.CountProvider
    public int count() {
        return value;
    }
}

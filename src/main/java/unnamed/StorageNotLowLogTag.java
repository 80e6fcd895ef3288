/*
 * Holds the log tag WorkLogger.tagged builds from the name StorageNotLowTracker.
 */
package unnamed;

public abstract class StorageNotLowLogTag {
    public static final String TAG = WorkLogger.tagged("StorageNotLowTracker");
}

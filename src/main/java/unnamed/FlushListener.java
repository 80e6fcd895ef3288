package unnamed;

import androidx.media3.common.FlagSet;

/**
 * Told, after the queued events of a flush reached a listener, which events those were.
 */
public interface FlushListener {
    void onIterationFinished(Object listener, FlagSet flags);
}

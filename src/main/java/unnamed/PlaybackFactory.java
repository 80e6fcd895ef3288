package unnamed;

import android.os.Looper;

/** Makes the playback client of a request, on the given looper. */
public interface PlaybackFactory {
    Playback createPlayer(PlaybackRequest request, Looper looper, PlaybackCallbacks callbacks, PlaybackOptions options);
}

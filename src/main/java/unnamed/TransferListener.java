/*
 * Callbacks for media load events, each reported with an index, a media period id and media3 load
 * data. Completed, failed, progress and resumed events also carry LoadEventInfo; cancelled and
 * paused do not. A failure also carries its IOException and a flag.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

public interface TransferListener {
    void onCancelled(int index, MediaSource.MediaPeriodId streamId, MediaLoadData adArgs);

    void onCompleted(int index, MediaSource.MediaPeriodId streamId, LoadEventInfo loadDetails, MediaLoadData adArgs);

    void onFailed(int index, MediaSource.MediaPeriodId streamId, LoadEventInfo loadDetails, MediaLoadData adArgs, IOException iOException, boolean errorFlag);

    void onPaused(int index, MediaSource.MediaPeriodId streamId, MediaLoadData adArgs);

    void onProgress(int index, MediaSource.MediaPeriodId streamId, LoadEventInfo loadDetails, MediaLoadData adArgs, int count);

    void onResumed(int index, MediaSource.MediaPeriodId streamId, LoadEventInfo loadDetails, MediaLoadData adArgs);
}

package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

/**
 * Load and format events of one media period: windowIndex and the period key name where the
 * event happened.
 */
public interface MediaEventListener {
    void onLoadStartedEvent(int windowIndex, MediaPeriodKey periodId, TrackKind loadData, MediaLoadData eventInfo);

    void onLoadCompletedEvent(int windowIndex, MediaPeriodKey periodId, MediaLoadData eventInfo);

    void onLoadCanceledEvent(int windowIndex, MediaPeriodKey periodId, TrackKind loadData, MediaLoadData eventInfo);

    void onLoadErrorEvent(int windowIndex, MediaPeriodKey periodId, TrackKind loadData, MediaLoadData eventInfo);

    void onLoadErrorWithRetry(int windowIndex, MediaPeriodKey periodId, TrackKind loadData, MediaLoadData eventInfo, IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodKey periodId);

    void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodId);

    void onDownstreamReleased(int windowIndex, MediaPeriodKey periodId);

    /** A media event of the period (a format change or a discard) with its load data; optional. */
    default void onMediaEvent(int windowIndex, Object periodId, Object loadData) {
    }
}

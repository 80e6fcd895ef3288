package unnamed;

import java.io.IOException;

/**
 * Load and format events of one media period: windowIndex and the period key name where the
 * event happened.
 */
public interface MediaEventListener {
    void onLoadStartedEvent(int windowIndex, MediaPeriodKey periodId, TrackKind loadData, AdArgs eventInfo);

    void onLoadCompletedEvent(int windowIndex, MediaPeriodKey periodId, AdArgs eventInfo);

    void onLoadCanceledEvent(int windowIndex, MediaPeriodKey periodId, TrackKind loadData, AdArgs eventInfo);

    void onLoadErrorEvent(int windowIndex, MediaPeriodKey periodId, TrackKind loadData, AdArgs eventInfo);

    void onLoadErrorWithRetry(int windowIndex, MediaPeriodKey periodId, TrackKind loadData, AdArgs eventInfo, IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodKey periodId);

    void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodId);

    void onDownstreamReleased(int windowIndex, MediaPeriodKey periodId);
}

/*
 * Immutable value object of nine fields: a payload, a MediaItem, a manifest, five int indices and
 * two long times. equals and hashCode cover all nine, and the object fields are compared with
 * Objects.equals, so any of them may be null. Loading the class also runs a static block that
 * calls two field-key helpers.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import java.util.Objects;

public final class TrackEventInfo {
    public final Object payload;
    public final int trackIndex;
    public final MediaItem mediaPeriodId;
    public final Object manifest;
    public final int windowIndex;
    public final long eventTimeMs;
    public final long positionMs;
    public final int adGroupIndex;
    public final int adIndex;

    public TrackEventInfo(Object payload, int trackIndex, MediaItem mediaPeriodId, Object manifest, int windowIndex, long eventTimeMs, long positionMs, int adGroupIndex, int adIndex) {
        this.payload = payload;
        this.trackIndex = trackIndex;

        this.mediaPeriodId = mediaPeriodId;
        this.manifest = manifest;
        this.windowIndex = windowIndex;
        this.eventTimeMs = eventTimeMs;
        this.positionMs = positionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackEventInfo.class != obj.getClass()) {
            return false;
        }

        TrackEventInfo eventTime = (TrackEventInfo) obj;
        // The primitive fields are compared first, so most mismatches return before any
        // Objects.equals call.
        return this.trackIndex == eventTime.trackIndex && this.windowIndex == eventTime.windowIndex && this.eventTimeMs == eventTime.eventTimeMs && this.positionMs == eventTime.positionMs && this.adGroupIndex == eventTime.adGroupIndex && this.adIndex == eventTime.adIndex && Objects.equals(this.mediaPeriodId, eventTime.mediaPeriodId) && Objects.equals(this.payload, eventTime.payload) && Objects.equals(this.manifest, eventTime.manifest);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the primitives and combines all nine fields in constructor order,
        // matching the fields equals checks.
        return Objects.hash(this.payload, this.trackIndex, this.mediaPeriodId, this.manifest, this.windowIndex, this.eventTimeMs, this.positionMs, this.adGroupIndex, this.adIndex);
    }

    static {
        // On class load this calls AnchorType.fieldKeys with 0 to 4 and MediaUtils2.fieldKey with
        // 5 and 6; their results are not kept here.
        AnchorType.fieldKeys(0, 1, 2, 3, 4);
        MediaUtils2.fieldKey(5);
        MediaUtils2.fieldKey(6);
    }
}

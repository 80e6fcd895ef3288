/*
 * Immutable key for a media period, built from a uid, ad group and ad indices, a window sequence
 * number and the next ad group index, where -1 marks an index that does not apply. Equality and
 * hashing cover all five fields.
 */
package unnamed;

public final class MediaPeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public final MediaPeriodKey withPeriodUid(Object obj) {
        // Returns this when the uid is equal; otherwise returns a copy that keeps every other
        // field.
        if (this.periodUid.equals(obj)) {
            return this;
        }
        return new MediaPeriodKey(obj, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public final boolean isAd() {
        // Both short constructors set adGroupIndex to -1, so keys built by them never count as
        // ads.
        return this.adGroupIndex != -1;
    }

    public MediaPeriodKey(Object obj, long windowSequenceNumber) {
        this(obj, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodKey(Object obj, long windowSequenceNumber, int nextAdGroupIndex) {
        this(obj, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaPeriodKey.class != obj.getClass()) {
            return false;
        }
        MediaPeriodKey mediaPeriodKey = (MediaPeriodKey) obj;
        // periodUid must be non-null, because equals and hashCode call methods on it.
        if (this.periodUid.equals(mediaPeriodKey.periodUid) && this.adGroupIndex == mediaPeriodKey.adGroupIndex && this.adIndexInAdGroup == mediaPeriodKey.adIndexInAdGroup && this.windowSequenceNumber == mediaPeriodKey.windowSequenceNumber && this.nextAdGroupIndex == mediaPeriodKey.nextAdGroupIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17, since 17*31 = 527, then applies 31*h + field; the int cast keeps only
        // the low 32 bits of windowSequenceNumber.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.nextAdGroupIndex;
    }
}

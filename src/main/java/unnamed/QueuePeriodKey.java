package unnamed;

import java.util.Objects;

/** Names a media period: its uid and, for an ad, the ad group it plays in (-1 when none). */
public final class QueuePeriodKey {
    public final Object uid;
    public final int adGroupIndex;

    public QueuePeriodKey(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueuePeriodKey)) {
            return false;
        }
        QueuePeriodKey other = (QueuePeriodKey) o;
        return adGroupIndex == other.adGroupIndex && Objects.equals(uid, other.uid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex);
    }
}

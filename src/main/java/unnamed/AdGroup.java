/*
 * Holds one ad group: its start time, ad counts, per-ad state, URI and duration arrays, a content
 * resume offset and a server-side-inserted flag. The constructor first checks that states and uris
 * have the same length, then stores each array as given, without copying. getNextAdIndex scans
 * states for the next index whose state is 0 or 1. equals and hashCode cover the same eight
 * fields, so equal groups hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup implements Bundleable {
    public static final MultiTypeHolder2 creator = new MultiTypeHolder2(20);
    public final long contentResumeOffsetUs;
    public final int count;
    public final long[] durationsUs;
    public final boolean isServerSideInserted;
    public final int originalCount;
    public final int[] states;
    public final long timeUs;
    public final Uri[] uris;


    public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
        AppUtils3.requireTrue(states.length == uris.length);
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }

    /**
     * Returns the first index after i5 whose state is 0 or 1, or else the first index past the
     * array. For example, states {2,3,0} with i5 = -1 skips indexes 0 and 1 and returns 2. A
     * server-side-inserted group always gets i5 + 1.
     */
    public final int getNextAdIndex(int i5) {
        int i6 = i5 + 1;
        while (true) {
            int[] iArr = this.states;
            if (i6 < iArr.length && !this.isServerSideInserted) {
                int i7 = iArr[i6];
                if (i7 == 0 || i7 == 1) {
                    break;
                }
                i6++;
            } else {
                break;
            }
        }
        return i6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj.getClass() == AdGroup.class) {
            AdGroup adGroup2 = (AdGroup) obj;
            if (this.timeUs == adGroup2.timeUs && this.count == adGroup2.count && this.originalCount == adGroup2.originalCount && Arrays.equals(this.uris, adGroup2.uris) && Arrays.equals(this.states, adGroup2.states) && Arrays.equals(this.durationsUs, adGroup2.durationsUs) && this.contentResumeOffsetUs == adGroup2.contentResumeOffsetUs && this.isServerSideInserted == adGroup2.isServerSideInserted) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i5 = this.count;
        int which = this.originalCount;
        long j5 = this.timeUs;
        // Each long is folded as its high word XOR its low word, and the arrays are hashed by
        // content.
        int hashCode = (((((which + (i5 * 31)) * 31) + ((int) (j5 ^ (j5 >>> 32)))) * 31) + Arrays.hashCode(this.uris)) * 31;
        int hashCode2 = (Arrays.hashCode(this.states) + hashCode) * 31;
        int hashCode3 = (Arrays.hashCode(this.durationsUs) + hashCode2) * 31;
        long j6 = this.contentResumeOffsetUs;
        return ((hashCode3 + ((int) (j6 ^ (j6 >>> 32)))) * 31) + (this.isServerSideInserted ? 1 : 0);
    }
}

/*
 * Extends the CounterAction segment record with a cache key and an immutable copy of base URLs.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.DrmInitData;

import java.util.List;

public final class DashRepresentation extends CounterAction {
    public final String cacheKey;
    public final ImmutableList baseUrls;

    public DashRepresentation(String url, DashRepresentation parent, String cacheKey, long durationUs, int sequence, long startUs, DrmInitData drmInitData, String keyUri, String iv, long offset, long length, boolean gap, List baseUrls) {
        super(url, parent, durationUs, sequence, startUs, drmInitData, keyUri, iv, offset, length, gap);
        this.cacheKey = cacheKey;
        // A copy, so later changes to the caller's list leave this object unchanged.
        this.baseUrls = ImmutableList.copyOf(baseUrls);
    }

    /**
     * Builds a parentless entry for a byte range of url: empty cache key, zero duration, sequence
     * -1, startUs -9223372036854775807, no DRM data, no gap and no base URLs.
     */
    public DashRepresentation(String url, long offset, long length, String keyUri, String iv) {
        this(url, null, "", 0L, -1, -9223372036854775807L, null, keyUri, iv, offset, length, false, ImmutableList.of());
    }
}

// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package yads;

import androidx.media3.common.TrackGroup;

import java.util.List;

public interface yd4 {
    List b(int rendererIndex, TrackGroup group, int[] supports);
}

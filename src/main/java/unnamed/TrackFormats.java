package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

/** The formats of a track group, in track order. */
public final class TrackFormats {
    private TrackFormats() {
    }

    public static Format[] of(TrackGroup trackGroup) {
        Format[] formats = new Format[trackGroup.length];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = trackGroup.getFormat(i);
        }
        return formats;
    }
}

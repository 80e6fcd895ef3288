package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

/**
 * One track a renderer may select: its group and index, the renderer's support for it, the
 * selection parameters in force and the two language/label texts it is matched against.
 */
public final class TrackOption {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final TrackSelectionParams params;
    public final int formatSupport;
    public final String firstText;
    public final String secondText;

    public TrackOption(int rendererIndex, TrackGroup trackGroup, int trackIndex, TrackSelectionParams params, int formatSupport, String firstText, String secondText) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        this.params = params;
        this.formatSupport = formatSupport;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

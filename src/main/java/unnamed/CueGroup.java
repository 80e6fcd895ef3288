package unnamed;

import java.util.List;

/** The cues of one parsed subtitle file, as the parser hands them on; kind names the format. */
public final class CueGroup {
    public final List<WebvttCue> cues;
    public final int kind;

    public CueGroup(List<WebvttCue> cues, int kind) {
        this.cues = cues;
        this.kind = kind;
    }
}

package unnamed;

/** One parsed WebVTT cue: its optional id, its times in microseconds and its text. */
public final class WebvttCue {
    public final String id;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String text;

    public WebvttCue(String id, long startTimeUs, long endTimeUs, String text) {
        this.id = id;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.text = text;
    }
}

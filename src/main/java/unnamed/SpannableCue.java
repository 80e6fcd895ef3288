package unnamed;

/** The cue the WebVTT builder fills in for the spannable-text subtitle output. */
public class SpannableCue extends CueDraft {
}

package unnamed;

/** The cue the WebVTT builder fills in for the platform subtitle output. */
public class NativeCue extends CueDraft {
}

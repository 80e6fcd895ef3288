package unnamed;

/** The loudness parameter defaults a codec set starts with (kinds 27 and 28 of DiyStatusBarIconViews). */
public enum CodecDefaults {
    PRIMARY,
    SECONDARY
}

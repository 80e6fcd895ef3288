package unnamed;

/**
 * Which enable steps the control centre's use dialog walks through: both (accessibility, then
 * battery optimisation), only the accessibility service, or only the battery exemption.
 */
public enum GuideMode {
    ACC_ONLY,
    BOTH,
    BATTERY_ONLY
}

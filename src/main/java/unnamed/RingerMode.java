package unnamed;

/** The phone's ringer: normal, silent or vibrate. */
public enum RingerMode {
    NORMAL,
    SILENT,
    VIBRATE
}

package unnamed;

/** One function icon the status bar can show: its key and its drawable. */
public final class StatusBarIcon {
    public String key;
    public int iconRes;
}

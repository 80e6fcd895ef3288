package unnamed;

/** Told how a theme apply goes: its progress, its result, and a request to apply one by name. */
public interface ThemeApplyListener {
    void showPercent(int percent, String type);

    void onThemeApplied(String message, String a);

    void applyThemeByName(String s);
}

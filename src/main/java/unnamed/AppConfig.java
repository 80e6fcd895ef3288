package unnamed;

/** The app-wide configuration holder; one instance. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    /** Builds the rate dialog's style views from its binding. */
    public static final RateUsViewsBuilder resources = new RateUsViewsBuilder();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** Shows the title in a category tab cell (layout main_tab_cell). */
    public static void bindTitle(android.view.View tabCell, String title) {
        android.widget.TextView titleView = tabCell.findViewById(com.themekit.widgets.themes.R.id.tab_title);
        titleView.setText(title);
    }
}

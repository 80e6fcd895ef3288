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
}

package unnamed;

/** Brings what a screen shows up to date. */
public interface ScreenUpdater {
    void updateScreen();

    static void update(ScreenUpdater updater) {
        updater.updateScreen();
    }
}

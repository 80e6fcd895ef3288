package unnamed;

/** Told when the screen turns on or off, to update what it shows (see ThemeCache). */
public interface ScreenStateListener {
    void notifyUpdate();
}

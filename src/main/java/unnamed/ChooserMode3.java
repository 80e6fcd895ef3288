package unnamed;

/** Told that what it shows changed (EventDispatcher3's setup callback tells its target once a click is set up). */
public interface ChooserMode3 {
    void notifyChanged();
}

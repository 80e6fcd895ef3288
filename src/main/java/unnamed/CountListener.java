package unnamed;

/** Hears how many items a list screen shows once its items are loaded. */
public interface CountListener {
    void onCountChanged(int count);
}

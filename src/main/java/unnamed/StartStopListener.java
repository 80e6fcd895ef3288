package unnamed;

/** Told when the thing it watches starts and stops. */
public interface StartStopListener {
    void onStart();

    void onStop();
}

package unnamed;

/** Told when its host starts, pauses and stops. */
public interface LifecycleStepListener {
    void onStart();

    void onPause();

    void onStop();
}

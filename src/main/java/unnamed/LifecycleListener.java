package unnamed;

/** Told once an ad step is over (shown, skipped or failed), so the caller's own action can run. */
public interface LifecycleListener {
    void onAdFinished();
}

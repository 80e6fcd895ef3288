package unnamed;

public interface StateListener extends LifecycleWatcher {
    /**
     * Receives each lifecycle event together with the host that raised it.
     */
    void onStateChanged(LifecycleHost owner, LifecycleEvent event);
}

package unnamed;

/** Told when the object it listens to has been released. */
public interface ReleaseListener {
    void onRelease();
}

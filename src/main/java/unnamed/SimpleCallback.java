package unnamed;

/** Drops what a reader still holds, so its buffer starts empty. */
public interface SimpleCallback {
    void drainBuffer();
}

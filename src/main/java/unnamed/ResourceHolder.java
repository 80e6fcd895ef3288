package unnamed;

/** Holds a resource until it is released; release() (and DispatchRunnable3 case 10) releases it and clears the field. */
public final class ResourceHolder {
    public Releasable resource;

    public ResourceHolder(Releasable resource) {
        this.resource = resource;
    }

    /** Releases the held resource, if any, and clears the field, so it is released only once. */
    public void release() {
        Releasable held = resource;
        resource = null;
        if (held != null) {
            held.release();
        }
    }
}

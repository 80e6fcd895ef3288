package unnamed;

/**
 * A point a cleanup session can be moved to (a list page); its name goes into the session's saved
 * key.
 */
public final class SessionMarker {
    public final String name;

    public SessionMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

package unnamed;

/** Window insets of one WindowInsetsCompat type (a bit mask), read from the platform, under a name. */
public final class SessionTag {
    public final int type;
    public final String name;

    public SessionTag(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

package unnamed;

/** The default animation a composition local yields when nothing provides one (DefaultLocalValues kind 10). */
public final class DefaultHolder {
    public static final DefaultHolder EMPTY = new DefaultHolder();

    private DefaultHolder() {
    }
}

package unnamed;

/** Names what a load fetches; DEFAULT stands for a load that names nothing in particular. */
public final class LoadSpec {
    public static final LoadSpec DEFAULT = new LoadSpec();
}

package unnamed;

/** The one object SharedInstanceHolder.INSTANCE shares. */
public final class SharedInstance {
}

package unnamed;

/**
 * A shared boolean flag (Globals.instance); it starts false.
 */
public final class BooleanHolder {
    public boolean value;
}

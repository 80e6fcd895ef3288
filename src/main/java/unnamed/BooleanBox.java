package unnamed;

/** A boolean shared by reference between a caller and its callbacks (the weather refresh and its location callbacks, a pressed state, a live preview's dismissed and ready flags). */
public final class BooleanBox {
    public boolean value;
}

package unnamed;

/** A boolean shared by reference between the weather refresh and its location callbacks. */
public final class BooleanHolder2 {
    public boolean value;
}

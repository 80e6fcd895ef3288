package unnamed;

/** The state DispatchHolder's kinds 25 and 26 fill in: the player error shown and its x/y offset. */
public class TextState1 implements LayoutTarget {
    public PlayerError error;
    public int x;
    public int y;
}

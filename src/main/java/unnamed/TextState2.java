package unnamed;

/** The state DispatchHolder's kinds 27 and 28 fill in: the error shown and its x/y offset. */
public class TextState2 implements LayoutTarget2 {
    public ErrorInfo error;
    public int x;
    public int y;
}

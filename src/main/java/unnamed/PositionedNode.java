package unnamed;

/**
 * A layout node told where it now stands (its coordinates) after each placement.
 */
public interface PositionedNode {
    void onValueChanged(NodeCoordinates value);
}

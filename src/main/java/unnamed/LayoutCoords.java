package unnamed;

/** The layout coordinates hit testing runs in. */
public interface LayoutCoords {
}

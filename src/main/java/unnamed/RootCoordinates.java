package unnamed;

/** The root's layout coordinates, where the hit path starts. */
public final class RootCoordinates implements LayoutCoords {
}

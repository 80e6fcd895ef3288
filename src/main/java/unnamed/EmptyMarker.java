package unnamed;

/**
 * Declares no members beyond those inherited from MarkerInterface.
 */
public interface EmptyMarker extends MarkerInterface {

}

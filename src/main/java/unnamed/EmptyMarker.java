package unnamed;

/**
 * Declares no members beyond those inherited from KMappedMarker.
 */
public interface EmptyMarker extends kotlin.jvm.internal.markers.KMappedMarker {

}

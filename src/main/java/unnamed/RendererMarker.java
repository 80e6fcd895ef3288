package unnamed;

/** Marker type UnusedRenderer implements. */
public interface RendererMarker {
}

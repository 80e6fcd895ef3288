/*
 * Empty RendererMarker implementation with no state or behaviour.
 */
package unnamed;

public final class UnusedRenderer implements RendererMarker {
}

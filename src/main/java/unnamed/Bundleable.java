package unnamed;

/**
 * Marker for media values that MultiTypeHolder2 rebuilds from a Bundle (AdGroup). Media3 1.4 no
 * longer has its Bundleable, so the type stands here; nothing calls a member through it.
 */
public interface Bundleable {
}

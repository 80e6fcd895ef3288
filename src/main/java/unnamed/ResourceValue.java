package unnamed;

/**
 * The value a ResourceReference keeps strongly while its resource is cacheable (none is set when
 * the reference is made).
 */
public interface ResourceValue {
}

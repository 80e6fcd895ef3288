package unnamed;

/**
 * The key an InstanceRegistry stores one instance under; keys compare by identity.
 */
public class KeyValue {
}

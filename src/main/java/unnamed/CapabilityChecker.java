/*
 * Base class whose compatibility and support checks both return false unless overridden.
 */
package unnamed;

public abstract class CapabilityChecker {
    public boolean isCompatible(int[] gl2Version) {
        return false;
    }

    public boolean isSupported() {
        return false;
    }
}

package unnamed;

import java.lang.ref.SoftReference;

/**
 * One class's cached value in SoftClassCache, held softly so it can be collected.
 */
public final class SoftValueHolder {
    public SoftReference reference;
}

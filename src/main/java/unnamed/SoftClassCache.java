/*
 * Gives each Class its own SoftValueHolder, created on first request and starting with a soft
 * reference to null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftClassCache extends ClassValue {

    @Override
    public final Object computeValue(Class cls) {
        cls.getClass();
        SoftValueHolder holder = new SoftValueHolder();
        holder.reference = new SoftReference(null);
        return holder;
    }
}

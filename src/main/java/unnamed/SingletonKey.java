/*
 * Key under which all SingletonKey instances are equal and share one class-based hash code, so any
 * instance finds the same map entry; each still creates its own IntSizeHolder(4, 0).
 */
package unnamed;

public final class SingletonKey {
    public final IntSizeHolder wrapper;

    public SingletonKey() {
        this.wrapper = new IntSizeHolder(4, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2 = obj;
        if (obj2 instanceof SingletonKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }
}

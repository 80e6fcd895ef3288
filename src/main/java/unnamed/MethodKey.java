/*
 * Key for a reflected method plus a level; the method is made accessible on construction. Equality
 * and hash use only the level and the method name, so overloads with the same name and level count
 * as one key.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int level;
    public final Method method;

    public MethodKey(Method method, int level) {
        this.level = level;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodKey)) {
            return false;
        }
        MethodKey that = (MethodKey) other;
        if (this.level == that.level) {
            return this.method.getName().equals(that.method.getName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, level 2 and name "run" hash to 62 + "run".hashCode().
        return (this.level * 31) + this.method.getName().hashCode();
    }
}

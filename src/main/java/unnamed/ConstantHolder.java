/*
 * Calls KotlinUtils.intList and MediaUtils2.fieldKey twice once, when the class is initialized,
 * keeping none of the results; equals returns true for the same instance and false for any
 * non-ConstantHolder.
 */
package unnamed;

public final class ConstantHolder {
    static {
        KotlinUtils.intList(0, 1, 2, 3, 4);
        MediaUtils2.fieldKey(5);
        MediaUtils2.fieldKey(6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantHolder)) {
            return false;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

/*
 * Abstract base that holds two ints fixed at construction and declares an abstract process step
 * over four collaborators. It also supplies default labels for int and object parameters by index,
 * and its toString returns the runtime class's simple name.
 */
package unnamed;

public abstract class ParameterizedValue {
    public final int major;
    public final int minor;

    public ParameterizedValue(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    // Bits 1 and 2 of flags reset the matching value to 0
    public ParameterizedValue(int major, int minor, int flags) {
        // Example: flags 3 gives (0, 0), and flags 2 keeps major and zeroes minor; bits above 2
        // are ignored.
        this((flags & 1) != 0 ? 0 : major, (flags & 2) != 0 ? 0 : minor);
    }

    public abstract void process(ParameterContext context, StatementHolder holder, ParameterSource source, MultiRoleHolder roles);

    public String intParameterToString(int index) {
        return StringFormatter.concat("IntParameter(", index, ')');
    }

    public String objectParameterToString(int index) {
        return StringFormatter.concat("ObjectParameter(", index, ')');
    }

    @Override
    public final String toString() {
        Class javaClass = getClass();
        String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass).getSimpleName();
        // Kotlin gives a null simple name for anonymous classes, which this turns into an empty
        // string.
        return simpleName == null ? "" : simpleName;
    }
}

/*
 * Stores a protobuf class object in protobufClass during static initialization, reading its static
 * instance field first; the catch branch stores null instead.
 */
package unnamed;

public abstract class ProtobufLookup {
    public static final Class protobufClass;

    static {
        Class type;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            com.explorestack.protobuf.s2 defaultInstance = com.explorestack.protobuf.s2.f;
            type = com.explorestack.protobuf.s2.class;
        } catch (ClassNotFoundException exception) {
            type = null;
        }
        protobufClass = type;
    }
}

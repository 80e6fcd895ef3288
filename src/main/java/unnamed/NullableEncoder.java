/*
 * Provides one shared encoder instance; loading the class also builds a field descriptor named
 * "clsId" through FieldDescriptor.of, and the result is not kept.
 */
package unnamed;

public final class NullableEncoder implements ObjectEncoder {
    public static final NullableEncoder INSTANCE = new NullableEncoder();

    static {
        FieldDescriptor.of("clsId");
    }

    @Override
    public final void encode(Object obj, Object objectEncoder) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) objectEncoder;
            throw null;
        }
        throw new ClassCastException();
    }
}

package unnamed;

public final class NullableEncoder implements ValueEncoder {
    public static final NullableEncoder INSTANCE = new NullableEncoder();

    static {
        EncoderField.named("clsId");
    }

    @Override
    public final void encode(Object obj, Object objectEncoder) {
        // Never returns. Null throws NullPointerException and every other value throws
        // ClassCastException.
        if (obj == null) {
            EncoderContext context = (EncoderContext) objectEncoder;
            throw null;
        }
        throw new ClassCastException();
    }
}

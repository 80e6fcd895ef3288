/*
 * Serializes Strings with a primitive STRING descriptor named kotlin.String; serialize writes
 * through encodeString and deserialize reads through decodeString.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer instance = new StringSerializer();
    public static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.String", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        String value = (String) o;
        // A null value throws NullPointerException here, before the encoder is touched.
        value.getClass();
        encoder.encodeString(value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}

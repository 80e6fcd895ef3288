/*
 * An ObjectEncoder that writes a key-value entry into an EncoderContext as two named fields, "key"
 * and then "value". It reads both through KeyValueEntryImpl, so any other KeyValueEntry class
 * throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

    @Override
    public final void encode(Object entry, Object sink) throws IOException {
        KeyValueEntry keyValueEntry = (KeyValueEntry) entry;
        EncoderContext encoderSink = (EncoderContext) sink;
        encoderSink.add(KEY_DESCRIPTOR, ((KeyValueEntryImpl) keyValueEntry).key);
        encoderSink.add(VALUE_DESCRIPTOR, ((KeyValueEntryImpl) keyValueEntry).value);
    }
}

package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldKey KEY_DESCRIPTOR = FieldKey.named("key");
    public static final FieldKey VALUE_DESCRIPTOR = FieldKey.named("value");

    @Override
    public final void encode(Object entry, Object sink) throws IOException {
        KeyValueEntry keyValueEntry = (KeyValueEntry) entry;
        EncoderSink encoderSink = (EncoderSink) sink;
        encoderSink.add(KEY_DESCRIPTOR, ((KeyValueEntryImpl) keyValueEntry).key);
        encoderSink.add(VALUE_DESCRIPTOR, ((KeyValueEntryImpl) keyValueEntry).value);
    }
}

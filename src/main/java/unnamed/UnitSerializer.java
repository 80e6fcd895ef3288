/*
 * Serializes Kotlin Unit as an empty structure. serialize opens a structure and closes it with no
 * elements written. deserialize opens a structure, requires the decoder to report that no element
 * follows, closes it and returns the Unit singleton. The descriptor is built on first use through
 * LazyInitializer; in PUBLICATION mode, threads that race may each compute it, but only one value
 * is kept.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class UnitSerializer implements KSerializer {
    public final Lazy lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this));

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index = input.decodeElementIndex(this.getDescriptor());
        // -1 is CompositeDecoder's DECODE_DONE; any real element index means the input has content
        // that Unit cannot hold.
        if (index != -1) {
            throw new SerializationException("Unexpected index " + index);
        }
        input.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Rejects a null value with a NullPointerException before anything is encoded.
        value.getClass();
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.endStructure(this.getDescriptor());
    }
}

/*
 * Adapts long[] to the generic primitive-array codec, which drives it through size lookup, builder
 * creation, element-by-element reads and bulk writes. A builder shares the array and continues at
 * its end, so decoded elements are appended after existing ones.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongArrayCodec extends PrimitiveArrayCodec {

    public static final LongArrayCodec DEFAULT = new LongArrayCodec(DescriptorSource.SERIALIZER);

    public LongArrayCodec(final KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final int collectionSize(final Object value) {
        long[] array = (long[]) value;
        return array.length;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void readElement(final DecodeInput decoder, final int index, final Object builder) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) builder;
        final long decodeLong = decoder.decodeLong(descriptor, index);
        BuilderChecks.checkCapacity(longArrayBuilder);
        final long[] buffer = longArrayBuilder.buffer;
        int position = longArrayBuilder.position;
        // The position is advanced before the store, but the old value is the slot written: with
        // position 3, the long lands in buffer[3] and position becomes 4.
        longArrayBuilder.position = position + 1;
        buffer[position] = decodeLong;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final Object toBuilder(final Object value) {
        long[] array = (long[]) value;
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // The builder takes the given array reference itself, and position starts at its length so
        // the next read appends after the existing values.
        longArrayBuilder.buffer = array;
        longArrayBuilder.position = array.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final Object emptyCollection() {
        return new long[0];
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void writeContent(final EncodeOutput encoder, final Object content, final int size) {
        long[] c = (long[]) content;
        int i;
        // Only the first size elements are written, each with its own index; a size of 0 writes
        // nothing even when the array is longer.
        for (i = 0; i < size; ++i) {
            encoder.encodeLong(descriptor, i, c[i]);
        }
    }
}

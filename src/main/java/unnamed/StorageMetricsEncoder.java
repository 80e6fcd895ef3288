/*
 * Encodes a GlobalMetrics object by writing its storageMetrics value under one field descriptor
 * named "storageMetrics", whose properties carry ProtoField tag 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();
    public static final FieldDescriptor storageMetricsKey;

    static {
        // The key carries tag metadata built from ProtoField and ProtoFieldTag(1).
        HashMap map = PropertyMaps.of(ProtoField.class, new ProtoFieldTag(1));
        // The property map is frozen before it is stored in the shared static descriptor.
        storageMetricsKey = new FieldDescriptor("storageMetrics", PropertyMaps.frozen(map));
    }

    /**
     * The first argument must be a GlobalMetrics and the second an EncoderContext. Any other types
     * throw ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(storageMetricsKey, ((GlobalMetrics) obj).storageMetrics);
    }
}

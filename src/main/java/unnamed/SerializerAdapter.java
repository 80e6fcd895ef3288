package unnamed;

import kotlinx.serialization.KSerializer;

/** Holds the serializer a SerializableKey's values are written and read with. */
public final class SerializerAdapter {
    public final KSerializer serializer;

    public SerializerAdapter(KSerializer serializer) {
        this.serializer = serializer;
    }
}

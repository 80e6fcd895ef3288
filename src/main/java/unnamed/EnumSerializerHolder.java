package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** An enum's serializer parts: its constants and the descriptor given for it, if any (DispatchTask case 14 builds one when none is given). */
public final class EnumSerializerHolder {
    public final Enum[] values;
    public final SerialDescriptor descriptor;

    public EnumSerializerHolder(Enum[] values, SerialDescriptor descriptor) {
        this.values = values;
        this.descriptor = descriptor;
    }
}

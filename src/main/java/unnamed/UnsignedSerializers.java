/*
 * Detects serial descriptors of Kotlin's unsigned inline types UInt, ULong, UByte and UShort,
 * using a set of their descriptors built once when the class loads.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class UnsignedSerializers {
    public static final Set unsignedDescriptors;

    static {
        SerialDescriptor[] elements = {kotlinx.serialization.internal.UIntSerializer.INSTANCE.getDescriptor(), kotlinx.serialization.internal.ULongSerializer.INSTANCE.getDescriptor(), kotlinx.serialization.internal.UByteSerializer.INSTANCE.getDescriptor(), kotlinx.serialization.internal.UShortSerializer.INSTANCE.getDescriptor()};
        unsignedDescriptors = kotlin.collections.SetsKt.setOf(elements);
    }

    public static final boolean isUnsignedInline(SerialDescriptor serialDescriptor) {
        // A null descriptor throws NullPointerException here.
        serialDescriptor.getClass();
        // The inline check runs first; a descriptor passes only when it is inline and equal to one
        // of the four stored descriptors.
        return serialDescriptor.isInline() && unsignedDescriptors.contains(serialDescriptor);
    }
}

/*
 * A function that builds the serial descriptor of Unit when it is invoked; the serializer it
 * belongs to is kept as owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Builds UnitSerializer's descriptor on first use: "kotlin.Unit", an object with no elements.
 */
public final class LazyInitializer implements Function0<Object> {
    public final UnitSerializer owner;

    public LazyInitializer(UnitSerializer owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // It has no type parameters, and the builder adds nothing, so the descriptor has no
        // elements.
        return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }
}

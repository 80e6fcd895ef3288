package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A one-argument action chosen by kind. Kind 17 builds a PolymorphicSerializer's descriptor (the
 * builder is the argument): a "type" element holding the class name and a contextual "value"
 * element, as kotlinx.serialization's own polymorphic descriptor has.
 */
public final class TaskInvoker implements Function1 {
    public final Object target;
    public final int kind;

    public TaskInvoker(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PolymorphicSerializer serializer = (PolymorphicSerializer) target;
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
        builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
        SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
                SerialKind.CONTEXTUAL.INSTANCE,
                new SerialDescriptor[0],
                element -> Unit.INSTANCE);
        builder.element("value", value, Collections.emptyList(), false);
        return Unit.INSTANCE;
    }
}

// Why this file: AppUtils.getClassOfDescriptor reads the class a contextual descriptor captured; kotlinx
// serialization's ContextDescriptor is package-private, so this accessor in the library's own package
// reaches it (the library's ContextAwareKt.getCapturedKClass reads the same field).
package kotlinx.serialization.descriptors;

import kotlin.reflect.KClass;

public final class ContextDescriptorAccess {
    private ContextDescriptorAccess() {
    }

    public static boolean isContextDescriptor(SerialDescriptor descriptor) {
        return descriptor instanceof ContextDescriptor;
    }

    public static KClass<?> kClass(SerialDescriptor descriptor) {
        return ((ContextDescriptor) descriptor).kClass;
    }
}

/*
 * Wraps a factory in a kotlin Lazy and sends every descriptor query through original(), so
 * building waits until the first query. Each getter forwards its arguments unchanged and returns
 * the built descriptor's answer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A descriptor made only when first read, so descriptors that name each other (JsonElement and its kinds) can be built: every call goes to the one the factory makes. */
public final class DescriptorBuilder implements SerialDescriptor {
    private final Lazy original;

    public DescriptorBuilder(Function0 factory) {
        // LazyKt.lazy uses the synchronized mode, so two threads making the first query at once
        // still run the factory only once. The constructor itself never runs it.
        this.original = LazyKt.lazy(factory);
    }

    private SerialDescriptor original() {
        // The value is cast on each read, so a factory that returns something other than a
        // SerialDescriptor fails at the first query, not at construction.
        return (SerialDescriptor) original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        // The index goes to the built descriptor unchecked, so any out-of-range error comes from
        // that descriptor.
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Element descriptors are handed over as built, so a nested descriptor that names this
        // type back is only reached when a caller asks for that element.
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}

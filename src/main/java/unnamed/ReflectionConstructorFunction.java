/*
 * Kotlin function reference to PlaybackHolder's no-argument constructor. Each invoke() on the
 * shared CONSTRUCTOR_FUNCTION creates a new PlaybackHolder. The metadata arguments record arity 0
 * and the signature "<init>()V".
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReflectionConstructorFunction extends FunctionReferenceImpl implements ThunkFunction {
    public static final ReflectionConstructorFunction CONSTRUCTOR_FUNCTION = new ReflectionConstructorFunction(0, PlaybackHolder.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new PlaybackHolder();
    }

    public ReflectionConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

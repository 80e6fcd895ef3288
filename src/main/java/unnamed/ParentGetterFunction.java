/*
 * Kotlin function reference to ViewParent.getParent, usable anywhere a one-argument function is
 * expected.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ParentGetterFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 with getParent's JVM signature; the single shared instance holds no state.
     */
    public static final ParentGetterFunction INSTANCE = new ParentGetterFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a ViewParent; the result is its parent, or null at the root.
        return ((ViewParent) p0).getParent();
    }
}

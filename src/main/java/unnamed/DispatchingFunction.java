/*
 * A Kotlin one-argument function that passes owner and its argument to one of three yads.u41.a
 * overloads, chosen by kind.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DispatchingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final yads.x41 owner;

    public DispatchingFunction(yads.x41 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return yads.u41.a(owner, (yads.x51) value);
            case 1:
                return yads.u41.a(owner, (Drawable) value);
            // Every kind other than 0 or 1 lands here, so the value must then be a yads.dj2 or the
            // cast throws.
            default:
                return yads.u41.a(owner, (yads.dj2) value);
        }
    }
}

/*
 * Kotlin Function1 adapter that sends its single argument to one of four static methods on owner,
 * with the cast and overload chosen by mode.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ArgDispatchFunction implements Function1 {
    public final yads.h55 owner;
    public final int mode;
    public ArgDispatchFunction(yads.h55 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final Object invoke(Object obj) {
        int i = this.mode;
        yads.h55 owner = this.owner;
        // Modes 0 to 2 cast to Boolean, dn1 and t95. Any other mode casts to dn1 and calls b, so
        // an argument of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                return yads.h55.a(owner, ((Boolean) obj).booleanValue());
            case 1:
                return yads.h55.a(owner, (yads.dn1) obj);
            case 2:
                return yads.h55.a(owner, (yads.t95) obj);
            default:
                return yads.h55.b(owner, (yads.dn1) obj);
        }
    }
}

/*
 * Dispatches one close() call to one of four static helpers. The helper is chosen by the kind code
 * fixed at construction, and the stored target and argument are cast to the types that helper
 * takes.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CloseAction implements yads.do0 {
    public final int kind;

    public final Object target;
    public final Object argument;

    /**
     * kind picks the branch in close(): 0, 1 and 2 each name one helper, and any other value falls
     * to the last one. target and argument must have the types that branch casts to, or close()
     * throws ClassCastException.
     */
    public CloseAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0:
                yads.h55.a((yads.dp0) this.target, (yads.g55) this.argument);
                return;
            case 1:
                yads.ip4.a((yads.ip4) this.target, (View) this.argument);
                return;
            case 2:
                yads.qu1.a((yads.qu1) this.target, (Function2) this.argument);
                return;
            default:
                yads.tu1.a((yads.tu1) this.target, (Function1) this.argument);
                return;
        }
    }
}

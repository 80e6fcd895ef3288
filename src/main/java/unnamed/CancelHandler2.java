/*
 * Wraps an HTTP call in a one-argument function that cancels the call when invoked, ignores the
 * argument and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;

public final class CancelHandler2 extends Lambda implements Function1 {
    public final int kind;

    public final Call call;

    public CancelHandler2(Call chain, int i) {
        super(1);
        this.kind = i;
        this.call = chain;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every kind, including any value other than 0 and 1, ends in the same cancel call, so the
        // kind never changes the effect.
        switch (this.kind) {
            case 0:
                this.call.cancel();
                return unit;
            case 1:
                this.call.cancel();
                return unit;
            default:
                this.call.cancel();
                return unit;
        }
    }
}

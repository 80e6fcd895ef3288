/*
 * Flow collector that copies emitted values into a shared ValueHolder. Kinds 0 and 1 store the
 * first value and throw AbortFlowException to end collection at once. The default kind accepts
 * exactly one element, storing it only while the holder still holds the NULL marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FirstEmitCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;
    public final ValueHolder state;


    public FirstEmitCollector(final ValueHolder state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        Unit result = null;
        switch (this.kind) {
            case 0: {
                ValueHolder holder = this.state;
                holder.value = value;
                // Throwing here stops the upstream flow after its first element. The exception
                // carries this collector as its owner.
                throw new AbortFlowException(this);
            }

            case 1: {
                ValueHolder holder = this.state;
                holder.value = value;
                throw new AbortFlowException(this);
            }

            default: {
                ValueHolder holder = this.state;
                // NULL must be the holder's starting value. A second emit finds it replaced and
                // is rejected.
                if (holder.value == kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL) {
                    holder.value = value;
                    result = Unit.INSTANCE;
                } else {
                    CoroutineErrors.illegalArgument("Flow has more than one element");
                }
                return result;
            }
        }
    }
}

/*
 * Packs one deferred action into a no-argument thunk whose behaviour is fixed by the constructor
 * used: state 0 may advance a SequenceController, and state 1 forwards the stored object and index
 * to the static a method of yads.uj1.
 */
package unnamed;
import kotlin.Unit;

public final class DeferredInvocation implements ThunkFunction {
    public final int state;
    public final int index;
    public final Object target;

    public DeferredInvocation(int index, SequenceController controller) {
        this.state = 0;
        this.index = index;
        this.target = controller;
    }

    public DeferredInvocation(yads.wj1 wj1, int index) {
        this.state = 1;
        this.target = wj1;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int state = this.state;
        int index = this.index;
        Object target = this.target;
        switch(state) {
            case 0: {
                SequenceController controller = (SequenceController)target;
                // The controller advances only if it is still at the index captured at
                // construction and in START. A thunk that fires after the sequence has moved on
                // does nothing and returns Unit.
                if(index == controller.activeIndex && controller.state == SequenceState.START) {
                    controller.triggered = true;
                    controller.advance();
                }

                return Unit.INSTANCE;
            }
            default:
                return yads.uj1.a((yads.wj1) target, index);
        }
        
    }
}

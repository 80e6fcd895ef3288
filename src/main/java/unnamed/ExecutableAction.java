/*
 * Adapts an ActionHost to a zero-argument function, choosing the operation by the actionId fixed
 * at construction.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExecutableAction extends Lambda implements ThunkFunction {
    public final int actionId;
    public final ActionHost target;

    public ExecutableAction(ActionHost target, int actionId) {
        super(0);
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        ActionHost target = this.target;
        // Every call returns Unit, whichever action runs.
        switch (actionId) {
            case 0:
                target.performPrimary();
                return unit;
            case 1:
                target.performSecondary();
                return unit;
            // Ids other than 0 and 1 also run performPrimary instead of failing, so 0 and unknown
            // ids behave the same.
            default:
                target.performPrimary();
                return unit;
        }
    }
}

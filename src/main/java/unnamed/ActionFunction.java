/*
 * Wraps a no-argument action as a one-argument function; kind is fixed at construction and picks
 * what invoke does with the argument.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionFunction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0) {
        int kind = this.kind;
        Function0 action = this.action;
        // Kinds 0 and 1 throw on a null argument and then return the action's result; every other
        // kind hands the action and argument to yads.pm2.
        switch (kind) {
            case 0:
                ((AppDatabase) arg0).getClass();
                return action.invoke();
            case 1:
                arg0.getClass();
                return action.invoke();
            case 2:
                return yads.pm2.a(action, (yads.l8) arg0);
            case 3:
                return yads.pm2.b(action, (yads.l8) arg0);
            default:
                return yads.pm2.c(action, (yads.l8) arg0);
        }
    }
}

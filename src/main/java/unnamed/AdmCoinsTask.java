/*
 * Runs one of four short admin actions as a two-argument coroutine body bound to an AdmActivity,
 * and each action ends in a toast message. invoke is the entry point: it asks create for a fresh
 * instance carrying the same taskType and activity, then runs invokeSuspend on that copy with
 * Unit. invokeSuspend picks the message from taskType, so the number fixed at construction decides
 * everything the task does.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.AdmActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

// Shows a toast on the admin screen; taskType selects the message
public final class AdmCoinsTask extends CoroutineLambda implements Function2 {
    /**
     * Selects the branch in all three methods. 0 and 1 both show "OK", 2 shows the coins-added
     * message, and any other value shows the cleared message.
     */
    public final int taskType;
    public final AdmActivity activity;

    public AdmCoinsTask(AdmActivity admActivity, Continuation continuation, int i) {
        // The arity 2 passed to the superclass matches invoke taking a scope and a continuation.
        super(2, continuation);
        this.taskType = i;
        this.activity = admActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same work. For example, taskType 2 builds a new task of type 2,
        // runs its body at once and returns Unit.
        switch (this.taskType) {
            case 0:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                AdmCoinsTask admCoinsTask = (AdmCoinsTask) create(coroutineScope2, continuation);
                Unit unit = Unit.INSTANCE;
                admCoinsTask.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope22 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                AdmCoinsTask admCoinsTask2 = (AdmCoinsTask) create(coroutineScope22, continuation2);
                Unit unit2 = Unit.INSTANCE;
                admCoinsTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScope23 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                AdmCoinsTask admCoinsTask3 = (AdmCoinsTask) create(coroutineScope23, continuation3);
                Unit unit3 = Unit.INSTANCE;
                admCoinsTask3.invokeSuspend(unit3);
                return unit3;
            default:
                CoroutineScope coroutineScope24 = (CoroutineScope) obj;
                Continuation continuation4 = (Continuation) obj2;
                AdmCoinsTask admCoinsTask4 = (AdmCoinsTask) create(coroutineScope24, continuation4);
                Unit unit4 = Unit.INSTANCE;
                admCoinsTask4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.taskType) {
            case 0:
                return new AdmCoinsTask(this.activity, continuation, 0);
            case 1:
                return new AdmCoinsTask(this.activity, continuation, 1);
            case 2:
                return new AdmCoinsTask(this.activity, continuation, 2);
            default:
                // Any taskType outside 0 to 2 becomes 3 here, so a copy made from type 7 behaves
                // the same as one of type 3.
                return new AdmCoinsTask(this.activity, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        final AdmActivity admActivity = this.activity;
        switch (this.taskType) {
            case 0:
                // The resume value is passed to throwOnFailure before any message is built.
                Intrinsics.throwOnFailure(obj);
                ToastMaker.makeText(admActivity, "OK").show();
                break;
            case 1:
                Intrinsics.throwOnFailure(obj);
                ToastMaker.makeText(admActivity, "OK").show();
                break;
            case 2:
                Intrinsics.throwOnFailure(obj);
                // Only types 2 and 3 guard the toast. An error while building or showing it is
                // printed and the task still returns Unit, while for types 0 and 1 the same error
                // propagates to the caller.
                try {
                    ToastMaker.makeText(admActivity, "1000 coins added").show();
                    break;
                } catch (Throwable th) {
                    th.printStackTrace();
                    break;
                }
            default:
                Intrinsics.throwOnFailure(obj);
                try {
                    ToastMaker.makeText(admActivity, "Coins cleared").show();
                    break;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    break;
                }
        }
        return unit;
    }
}

/*
 * Coroutine block run against an AdUnlockActivity, with mode choosing one of two actions. Mode 0
 * clears the pending reward, dismisses and drops the unlock dialog, and resets the unlock state;
 * any other mode clears the pending reward and restarts the dialog's countdown from the retained
 * progress. create makes a fresh copy with the same activity and mode, and invoke runs that copy.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DismissDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final AdUnlockActivity action;

    public DismissDialogAction(AdUnlockActivity adUnlockActivity, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.action = adUnlockActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any non-zero mode becomes 1 in the copy, which behaves the same as the original.
        switch (this.mode) {
            case 0:
                return new DismissDialogAction(this.action, continuation, 0);
            default:
                return new DismissDialogAction(this.action, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        // Mode 0 always returns Unit. Other modes return whatever invokeSuspend gives, which is
        // null when no dialog exists.
        switch (this.mode) {
            case 0:
                ((DismissDialogAction) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            default:
                return ((DismissDialogAction) create(coroutineScope, cont)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.mode) {
            case 0:
                Intrinsics.throwOnFailure(obj);
                // Cleared first in both modes, so the flag is reset even when no dialog is
                // showing.
                this.action.rewardPending = false;
                DialogFragment dialogFragment = this.action.unlockDialog;
                if (dialogFragment != null) {
                    // dismissAllowingStateLoss lets the dismissal go through even after the
                    // activity has saved its state.
                    dialogFragment.dismissAllowingStateLoss();
                }
                this.action.unlockDialog = null;
                this.action.onUnlockReset();
                return unit;
            default:
                Intrinsics.throwOnFailure(obj);
                this.action.rewardPending = false;
                AdUnlockDialogFragment adUnlockDialogFragment = this.action.unlockDialog;
                if (adUnlockDialogFragment != null) {
                    adUnlockDialogFragment.resetCountdown(this.action.retainedProgress);
                    return unit;
                }
                return null;
        }
    }
}

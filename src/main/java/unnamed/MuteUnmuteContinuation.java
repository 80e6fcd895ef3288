/*
 * Coroutine body that mutes or unmutes a target found by track id on the ad-phase controller: kind
 * 0 mutes and any other kind unmutes. create copies the captured controller, id and level into a
 * fresh instance of the same kind. invoke runs that copy at once with Unit. The body rethrows a
 * failure result and reports a missing target, or one that is not Mutable. Otherwise it posts a
 * MuteAction carrying the level to the UI thread.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MuteUnmuteContinuation extends SuspendLambda implements Function2 {
    public final int kind;
    public final AdPhaseController controller;
    public final Integer level;
    public final String trackId;

    public MuteUnmuteContinuation(AdPhaseController adPhaseController, String str, Continuation continuation, Integer num, int i) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.kind = i;
        this.controller = adPhaseController;
        this.trackId = str;
        this.level = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new MuteUnmuteContinuation(this.controller, this.trackId, continuation, this.level, 0);
            default:
                return new MuteUnmuteContinuation(this.controller, this.trackId, continuation, this.level, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // A failure result is rethrown before any lookup, so no report or action follows
                // it.
                Intrinsics.throwOnFailure(obj);
                Object target = this.controller.findTarget(this.trackId);
                if (target == null) {
                    AdPhaseController.reportMissingTarget(this.controller, "mute", this.trackId);
                } else if (Mutable.class.isInstance(target)) {
                    if (Mutable.class.isInstance(target)) {
                        // The final 0 tags the action as a mute; the unmute branch passes 1.
                        UiThread.run(new MuteAction(target, this.level, 0));
                    }
                } else {
                    AdPhaseController.reportUnsupported(this.controller, "mute", this.trackId, "Mutable");
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.throwOnFailure(obj);
                Object target = this.controller.findTarget(this.trackId);
                if (target == null) {
                    AdPhaseController.reportMissingTarget(this.controller, "unmute", this.trackId);
                } else if (Mutable.class.isInstance(target)) {
                    if (Mutable.class.isInstance(target)) {
                        UiThread.run(new MuteAction(target, this.level, 1));
                    }
                } else {
                    AdPhaseController.reportUnsupported(this.controller, "unmute", this.trackId, "Mutable");
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((MuteUnmuteContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MuteUnmuteContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

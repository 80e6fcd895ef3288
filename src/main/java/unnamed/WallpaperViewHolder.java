/*
 * A coroutine body that never suspends: invoke makes a fresh instance through create, bound to the
 * given completion, then runs invokeSuspend once and returns Unit. Premium status is read a single
 * time per start, so a purchase made later takes effect only when the body is started again.
 */
package unnamed;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body an ApplySuccessDialog (kind 5) starts each time it is attached: once ads are
 * removed, its banner is released and hidden.
 */
public final class WallpaperViewHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public WallpaperViewHolder(Object target, Continuation completion, int kind) {
        // Arity 2 matches Function2, taking the scope and the completion.
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WallpaperViewHolder(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WallpaperViewHolder) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure the coroutine was resumed with, before the dialog is touched.
        Intrinsics.throwOnFailure(result);
        ApplySuccessDialog dialog = (ApplySuccessDialog) this.target;
        if (IapManager.isPremium() && dialog.binding != null) {
            dialog.getBinding().adView.b();
        }
        return Unit.INSTANCE;
    }
}

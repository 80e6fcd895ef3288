/*
 * Coroutine body for the widget install screen that runs one of two unlock follow-ups, chosen by
 * label. Label 0 charges coins and sets adUnlocked; any other value only offers the watermark
 * dialog. invoke builds a fresh copy through create and runs invokeSuspend on it right away.
 * Neither body suspends, so each finishes within that single call.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WidgetInstallSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final WidgetInstallActivity activity;

    public WidgetInstallSuspendLambda(int i, WidgetInstallActivity widgetInstallActivity, Continuation continuation) {
        super(2, continuation);
        this.label = i;
        this.activity = widgetInstallActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep the activity and turn any nonzero label into 1, which selects the same
        // branch.
        switch (this.label) {
            case 0:
                return new WidgetInstallSuspendLambda(0, this.activity, continuation);
            default:
                return new WidgetInstallSuspendLambda(1, this.activity, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((WidgetInstallSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((WidgetInstallSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        WidgetInstallActivity widgetInstallActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.throwOnFailure(obj);
                // Example: with 10 coins and an unlock count of 3, the balance becomes 7.
                widgetInstallActivity.setCoinCount(widgetInstallActivity.getCoinCount() - widgetInstallActivity.getUnlockCount());
                widgetInstallActivity.setAdUnlocked(true);
                // Buttons are re-enabled only after the unlock flag is set, so a tap that follows
                // already sees the item as unlocked.
                widgetInstallActivity.setUnlockButtonsEnabled(true);
                // The dialog is shown only when the activity's shouldShowWatermark check passes;
                // both labels end with this same step.
                if (WidgetInstallActivity.shouldShowWatermark(widgetInstallActivity)) {
                    WidgetInstallActivity.showWatermarkUnlockDialog(widgetInstallActivity);
                }
                return unit;
            default:
                Intrinsics.throwOnFailure(obj);
                if (WidgetInstallActivity.shouldShowWatermark(widgetInstallActivity)) {
                    WidgetInstallActivity.showWatermarkUnlockDialog(widgetInstallActivity);
                }
                return unit;
        }
    }
}

/*
 * Runs one of three suspend actions, chosen by mode, as a Kotlin SuspendLambda. Modes 0 and 1 look
 * up an element by id on an AdPhaseController, report a missing or wrongly typed element, or post
 * an ElementCommand to MainThreadRunner. Mode 2 runs the BitmapSource's analyzer over a bitmap
 * region and returns the count it gives as a boxed Integer. invoke always calls create first to
 * get a fresh instance bound to the given continuation, then drives it with invokeSuspend(Unit).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionCoroutine extends SuspendLambda implements Function2 {
    // 0: simulate a click, 1: start an element, 2: analyze a bitmap region
    public final int mode;
    /**
     * owner is an AdPhaseController in modes 0 and 1 and a BitmapSource in mode 2; target is the
     * element id or the bitmap; extra is the PluginDefinition, String or Rect that matches the
     * mode.
     */
    public final Object owner;
    public final Object target;
    public final Object extra;

    /**
     * Used for modes 0 and 1; create later casts extra to PluginDefinition for mode 0 and to
     * String for mode 1, so a caller must pass the matching type or the cast fails.
     */
    public ActionCoroutine(AdPhaseController adPhaseController, String elementId, Continuation continuation, Object extra, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = adPhaseController;
        this.target = elementId;
        this.extra = extra;
    }

    /**
     * Fixes mode at 2, so create's default branch rebuilds the instance through this constructor.
     */
    public ActionCoroutine(BitmapSource bitmapSource, Bitmap bitmap, Rect rect, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.owner = bitmapSource;
        this.target = bitmap;
        this.extra = rect;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ActionCoroutine((AdPhaseController) this.owner, (String) this.target, continuation, (PluginDefinition) this.extra, 0);
            case 1:
                return new ActionCoroutine((AdPhaseController) this.owner, (String) this.target, continuation, (String) this.extra, 1);
            default:
                return new ActionCoroutine((BitmapSource) this.owner, (Bitmap) this.target, (Rect) this.extra, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0: {
                ActionCoroutine create = (ActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ActionCoroutine create2 = (ActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                create2.invokeSuspend(unit2);
                return unit2;
            }
            default:
                return ((ActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Intrinsics.throwOnFailure(result);
                AdPhaseController adPhaseController = (AdPhaseController) this.owner;
                String elementId = (String) this.target;
                // A null lookup is reported with the "simulateClick" action name and the id, and
                // nothing is posted.
                Object element = adPhaseController.findElement(elementId);
                if (element == null) {
                    AdPhaseController.reportMissingElement(adPhaseController, "simulateClick", elementId);
                } else if (FullscreenAdRenderer.class.isInstance(element)) {
                    if (FullscreenAdRenderer.class.isInstance(element)) {
                        // Command code 1 carries the PluginDefinition; the click runs later on the
                        // thread MainThreadRunner posts to, not inside this coroutine.
                        MainThreadRunner.post(new ElementCommand(1, element, (PluginDefinition) this.extra));
                    }
                } else {
                    // An element that exists but is not a FullscreenAdRenderer is reported as a
                    // mismatch against "AdElement".
                    AdPhaseController.reportTypeMismatch(adPhaseController, "simulateClick", elementId, "AdElement");
                }
                return unit;
            }
            case 1: {
                Intrinsics.throwOnFailure(result);
                AdPhaseController adPhaseController = (AdPhaseController) this.owner;
                String elementId = (String) this.target;
                Object element = adPhaseController.findElement(elementId);
                if (element == null) {
                    AdPhaseController.reportMissingElement(adPhaseController, "start", elementId);
                } else if (Startable.class.isInstance(element)) {
                    if (Startable.class.isInstance(element)) {
                        // Command code 2 carries the String extra; anything other than a Startable
                        // is reported under "start" instead.
                        MainThreadRunner.post(new ElementCommand(2, element, (String) this.extra));
                    }
                } else {
                    AdPhaseController.reportTypeMismatch(adPhaseController, "start", elementId, "Startable");
                }
                return unit;
            }
            default: {
                Intrinsics.throwOnFailure(result);
                // The int from analyze is boxed so it can be the coroutine's result, e.g. a result
                // of 3 becomes Integer 3.
                return new Integer(((BitmapSource) this.owner).analyzer.analyze((Bitmap) this.target, (Rect) this.extra));
            }
        }
    }
}

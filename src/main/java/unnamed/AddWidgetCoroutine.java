/*
 * Coroutine body shared by two unrelated suspending tasks, selected by label. Label 0 either adds
 * a widget or shows an install dialog for a SourceBrief owned by a BaseResourceFragment. Label 1
 * forwards to RectScroller.scrollIntoView. Each constructor fills the same five fields with values
 * of different types, and create, invoke and invokeSuspend cast them back according to label.
 * invoke builds a fresh copy through create with the new continuation and runs invokeSuspend on
 * that copy, so the captured values are reused and each run gets its own continuation.
 */
package unnamed;

import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;

import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddWidgetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed by the constructor: 0 for the widget task, 1 for the scroll task. Every switch treats
     * any value other than 0 as the scroll task.
     */
    public final int label;
    public final Object fragment;
    public final Object activity;
    public final Object brief;
    /**
     * Holds the String widget id for label 0 and the int[] location for label 1. fragment,
     * activity and brief are reused the same way, so a cast that disagrees with label throws
     * ClassCastException.
     */
    public final Serializable widgetId;
    public final boolean fromWidget;

    public AddWidgetCoroutine(BaseResourceFragment sourceBriefHandler, FragmentActivity fragmentActivity, boolean fromWidget, SourceBrief sourceBrief, String widgetId, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.fragment = sourceBriefHandler;
        this.activity = fragmentActivity;
        this.fromWidget = fromWidget;
        this.brief = sourceBrief;
        this.widgetId = widgetId;
    }

    public AddWidgetCoroutine(RectScroller scroller, ScrollTarget target, Rect rect, int[] location, boolean fromWidget, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.fragment = scroller;
        this.activity = target;
        this.brief = rect;
        this.widgetId = location;
        this.fromWidget = fromWidget;
    }

    @Override // unnamed.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        boolean fromWidget = this.fromWidget;
        Serializable widgetId = this.widgetId;
        Object brief = this.brief;
        Object activity = this.activity;
        Object fragment = this.fragment;
        int label = this.label;
        switch (label) {
            case 0:
                return new AddWidgetCoroutine((BaseResourceFragment) fragment, (FragmentActivity) activity, fromWidget, (SourceBrief) brief, (String) widgetId, continuation);
            default:
                return new AddWidgetCoroutine((RectScroller) fragment, (ScrollTarget) activity, (Rect) brief, (int[]) widgetId, fromWidget, continuation);
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        switch (this.label) {
            // For label 0 the body's return value is dropped and Unit is returned; label 1 passes
            // back whatever scrollIntoView returned.
            case 0:
                ((AddWidgetCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((AddWidgetCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                Intrinsics.throwOnFailure(result);
                FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                BaseResourceFragment sourceBriefHandler = (BaseResourceFragment) this.fragment;
                // Nothing happens when the fragment is no longer added or its activity is
                // finishing or destroyed, so no widget is added and no dialog is shown on a dead
                // screen.
                if (sourceBriefHandler.isAdded() && !fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                    SourceBrief sourceBrief = (SourceBrief) this.brief;
                    // A widget type of 9 takes the dialog branch even when fromWidget is true.
                    if (this.fromWidget && sourceBrief.getWidgetType() != 9) {
                        MyWidgetEntity myWidgetEntity = new MyWidgetEntity((String) this.widgetId, -1, 1, sourceBrief.getWidgetType(), com.live.wallpaper.theme.background.launcher.free.model.TimeMode.Time1m.getTime(), java.util.Collections.emptyList(), false);
                        // The widget is added with the fragment's current activity, not the
                        // captured one. If getActivity returns null, neither addWidget nor
                        // rememberBackToList runs.
                        FragmentActivity activity = sourceBriefHandler.getActivity();
                        if (activity != null) {
                            WidgetUtils.INSTANCE.addWidget(activity, myWidgetEntity, false, false);
                            sourceBriefHandler.rememberBackToList();
                        }
                    } else {
                        // After the dialog is shown, a rate-us prompt is tried with the
                        // "first_card_click" key and the captured activity.
                        new WidgetInstallDialog(fragmentActivity, (SourceBrief) this.brief, sourceBriefHandler.isLoaded(), new MultiFacetHandler((Object) sourceBriefHandler, 16), false).show();
                        AppUtils3.tryShowRateUs("first_card_click", fragmentActivity, null);
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.throwOnFailure(result);
                return ((RectScroller) this.fragment).scrollIntoView((ScrollTarget) this.activity, (Rect) this.brief, (int[]) this.widgetId, this.fromWidget, null);
        }
    }
}

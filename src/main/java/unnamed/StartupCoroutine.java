/*
 * Packs three unrelated coroutine bodies into one SuspendLambda, selected by the state code each
 * constructor fixes and read by create, invoke and invokeSuspend alike. invoke builds a fresh
 * instance through create, which copies the captured fields into a new object with the same state.
 * It then runs invokeSuspend once on that instance. No body suspends, so each returns Unit after
 * one pass. State 0 reports a channel path when trackInstallChannel accepts it, state 1 logs an
 * unlock event and fires callbacks, and state 2 pushes a video player state into Compose
 * MutableState holders.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed by the constructor: 0 for the StartActivity one, 1 for the String one, 2 for the
     * MutableState one. Every switch below treats any value other than 0 and 1 as state 2.
     */
    public final int state;

    /**
     * The five Object slots hold different types in each state. Each branch casts them back to
     * what its constructor stored, so the mapping from slot to type must stay in step across the
     * constructors, create and invokeSuspend.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final Object fourthArg;
    public final Object callback;
    /**
     * Not final because state 2 fills it in create with the value passed through invoke; states 0
     * and 1 set it in the constructor.
     */
    public Object receiver;

    public StartupCoroutine(StartActivity startActivity,
            String path, String key,
            Function2 callback,
            String origin, String taskListKey,
            Continuation continuation) {
        // Arity 2 matches the Function2 interface: the scope, or the state-2 value, plus the
        // continuation.
        super(2, continuation);
        state = 0;
        receiver = startActivity;
        primaryArg = path;
        secondaryArg = key;
        this.callback = callback;
        tertiaryArg = origin;
        fourthArg = taskListKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // States 0 and 1 ignore value and copy their own captured fields; only state 2 keeps
        // value, storing it in receiver for invokeSuspend to read.
        switch (state) {
            case 0:
                StartActivity startActivity = (StartActivity) receiver;
                String path = (String) primaryArg;
                String key = (String) secondaryArg;
                Function2 callback = (Function2) this.callback;
                String origin = (String) tertiaryArg;
                String taskListKey = (String) fourthArg;
                return new StartupCoroutine(startActivity,
                        path, key,
                        callback,
                        origin, taskListKey,
                        continuation);
            case 1:
                // Passes the slots in the order the state-1 constructor expects, not in slot
                // order: receiver holds the Function1 and callback holds the ThunkFunction.
                return new StartupCoroutine(
                        (String) primaryArg,
                        (String) secondaryArg,
                        (String) tertiaryArg,
                        (Function1) receiver, (androidx.fragment.app.FragmentActivity) fourthArg, (ThunkFunction) this.callback,
                        continuation);
            default:
                StartupCoroutine startupCoroutine =
                        new StartupCoroutine(
                                (MutableState) primaryArg,
                                (MutableState) secondaryArg,
                                (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k) tertiaryArg,
                                (MutableState) fourthArg, (MutableState) this.callback,
                                continuation);
                startupCoroutine.receiver = value;
                return startupCoroutine;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // States 0 and 1 cast p1 to CoroutineScope only to satisfy create's signature. In state 2,
        // p1 becomes the receiver that invokeSuspend reads.
        switch (state) {
            case 0:
                return ((StartupCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StartupCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartupCoroutine) create(
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d) p1,
                        (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                // Rethrows if result carries a failure, before any side effect runs.
                Intrinsics.throwOnFailure(result);
                StartActivity startActivity = (StartActivity) receiver;
                Context context = startActivity.getApplicationContext();
                String path = (String) primaryArg;
                // Everything below depends on trackInstallChannel returning true; when it returns
                // false the body does nothing more.
                if (InstallChannelTracker.trackInstallChannel(context,
                        path,
                        (String) secondaryArg)) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(startActivity);
                    firebaseAnalytics.a("channel", path);
                    Function2 function2 = (Function2) this.callback;
                    function2.invoke(path, (String) tertiaryArg);
                    String taskListKey = (String) fourthArg;
                    // A null taskListKey leaves all three preference keys untouched; otherwise the
                    // same value is written under each key.
                    if (taskListKey != null) {
                        AppUtils2.putPrefString(startActivity, "prefDefaultTaskListKey", taskListKey);
                        AppUtils2.putPrefString(startActivity, "fb_list_key", taskListKey);
                        AppUtils2.putPrefString(startActivity,
                                "prefDisposableDefaultTaskListKey",
                                taskListKey);
                    }
                }
                break;
            case 1:
                Intrinsics.throwOnFailure(result);
                String labels = (String) primaryArg;
                String labelValues = (String) secondaryArg;
                String labelItems = (String) tertiaryArg;
                // The event name is primaryArg with "_Unlock" appended, so "abc" becomes
                // "abc_Unlock".
                String maybeAd = labels.concat("_Unlock");
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(
                        new kotlin.Pair("key", labelValues),
                        new kotlin.Pair("type", "watermark"));
                // An empty labelItems adds no item entry to the bundle.
                if (labelItems.length() != 0) {
                    bundle.putString(
                            "item", labelItems);
                }
                // The event is logged before any callback runs. Then the Function1 receives true,
                // an AdUnlockActivity gets onUnlockEnd, and the ThunkFunction runs last.
                AnalyticsLogger.logEvent(bundle, maybeAd);
                ((Function1) receiver).invoke(true);
                androidx.fragment.app.FragmentActivity lifecycle = (androidx.fragment.app.FragmentActivity) fourthArg;
                if (lifecycle instanceof AdUnlockActivity) {
                    ((AdUnlockActivity) lifecycle).onUnlockEnd();
                }
                ((ThunkFunction) callback).invoke();
                break;
            default:
                Intrinsics.throwOnFailure(result);
                // receiver was set in create from invoke's first argument; its fields a, b and c
                // feed the callbacks and state holders below.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d state =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d) receiver;
                ((Function1) ((MutableState) fourthArg).getValue())
                        .invoke(
                                state.a);
                ((MutableState) primaryArg).setValue(state.a);
                ((MutableState) secondaryArg).setValue(
                        state.c);
                ((Function1) ((MutableState) callback).getValue())
                        .invoke(
                                state.b);
                View controller =
                        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k) tertiaryArg).c();
                // When the View obtained through tertiaryArg is null, keep-screen-on is left
                // unchanged; otherwise it tracks the same state.c value just stored in
                // secondaryArg.
                if (controller != null) {
                    controller.setKeepScreenOn(state.c);
                }
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds a state-1 instance, with the caller's Function1, activity and ThunkFunction placed in
     * receiver, fourthArg and callback.
     */
    public StartupCoroutine(
            String maybeType,
            String labelValue,
            String labelItem,
            Function1 function1, androidx.fragment.app.FragmentActivity r,
            ThunkFunction thunkFunction,
            Continuation continuation) {
        super(2, continuation);
        state = 1;
        primaryArg = maybeType;
        secondaryArg = labelValue;
        tertiaryArg = labelItem;
        receiver = function1;
        fourthArg = r;
        callback = thunkFunction;
    }

    /**
     * Builds a state-2 instance whose receiver stays null until create supplies the value passed
     * to invoke.
     */
    public StartupCoroutine(
            MutableState type,
            MutableState natureKey,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k videoController,
            MutableState firstCallbackState, MutableState secondCallbackState,
            Continuation continuation) {
        super(2, continuation);
        state = 2;
        primaryArg = type;
        secondaryArg = natureKey;
        tertiaryArg = videoController;
        fourthArg = firstCallbackState;
        callback = secondCallbackState;
    }
}

package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shared helpers (others add their members here).
 */
public final class Coroutines {
    private Coroutines() {
    }

    /**
     * The layout of the named table as stored in the database.
     */
    public static TableSchema readTableSchema(AppDatabase db, String tableName) {
        return TableSchema.read(db, tableName);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope newScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** mask bit 1: no context given, bit 2: default start (as kotlinx's launch$default). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** A banner placement that remote config turns off is hidden; an enabled one keeps what its own load decided. */
    public static void setVisibleIfEnabled(com.ad.mediation.sdk.ui.AdNewMediumBannerView banner, boolean enabled) {
        if (!enabled) {
            banner.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Same as setVisibleIfEnabled; an enabled banner also follows the screen's lifecycle, so its ad
     * is released when the screen is destroyed.
     */
    public static void setEnabledIf(androidx.lifecycle.LifecycleOwner owner, com.ad.mediation.sdk.ui.AdNewMediumBannerView banner, boolean enabled) {
        setVisibleIfEnabled(banner, enabled);
        if (enabled) {
            owner.getLifecycle().addObserver(banner);
        }
    }

    /** The root of the activity's window views; null without an activity or a window. */
    public static android.view.View getRootView(android.app.Activity activity) {
        if (activity == null) {
            return null;
        }
        android.view.Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        return window.getDecorView().getRootView();
    }

    /**
     * The auction of a snapshot: the Olaex price against the mediation price, which is Admob's
     * average bid where mediation serves Admob and one is known, else its last revenue; an
     * unknown price counts as 0.
     */
    public static AuctionResult wrap(AuctionSnapshot snapshot) {
        Double mediationPrice = snapshot.admobEstimate != null ? snapshot.admobEstimate : snapshot.maxPrice;
        return new AuctionResult(snapshot.olaexReady, snapshot.olaexPrice != null ? snapshot.olaexPrice : 0.0,
                snapshot.mediationReady, mediationPrice != null ? mediationPrice : 0.0);
    }
}

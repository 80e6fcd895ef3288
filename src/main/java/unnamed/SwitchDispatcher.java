/*
 * Implements many single-method interfaces in one class: the int type chosen at construction picks
 * which delegate test, apply and a(List) call, with any unmatched value falling to each switch's
 * default branch. execute ignores type and always runs the ad-phase collapse notification. The
 * static helpers build an exception message by concatenating their arguments and then throw, so
 * none of them returns normally. sneakyThrow lets checked exceptions leave methods that do not
 * declare them.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.telephony.SubscriptionManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Qn;
import io.appmetrica.analytics.impl.Zl;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlinx.serialization.UnknownFieldException;

import yads.a05;

public final class SwitchDispatcher implements FunctionWithThrowable, com.mbridge.msdk.tracker.f, yads.vu, yads.a21, Qn,
        ObjectAction, ObjectCondition, yads.k95, yads.uz2 {

    /**
     * Selects the branch in test, apply and a(List); only 0, 17, 19, 21 to 23 and 25 are matched,
     * and any other value takes the default.
     */
    public final int type;

    public SwitchDispatcher(int type) {
        this.type = type;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnknownField(int index) {
        // kotlinx builds the message "An unknown field for index " followed by the index.
        throw new UnknownFieldException(index);
    }

    /**
     * charAt is cast to char before appending, e.g. (65, 3) gives "Failed writing A at index 3".
     */
    public static void throwWriteFailure(int charAt, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) charAt) + " at index " + index);
    }

    /**
     * The message is tag followed directly by the index, e.g. tag "size: " and 4 give "size: 4";
     * no separator is added.
     */
    public static void throwIllegalArgument(int index, String tag) {
        String message = new StringBuilder(tag).append(index).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Appends the index to the caller's builder, which is changed in place, and uses the whole
     * builder as the message.
     */
    public static void throwIllegalArgument(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwPeerUnverified(Object detail, String message) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(message).append(detail).toString());
    }

    /**
     * The exception is caught right after being thrown only to rethrow it through sneakyThrow, so
     * this checked exception leaves without a throws clause.
     */
    public static void throwGeneralSecurity(String tag) {
        try {
            throw new GeneralSecurityException(tag);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Message layout is message, detail, ", pkg id:", pkgId, ", caused by:", cause; th becomes the
     * exception's cause.
     */
    public static void throwPackageError(String message, Object detail, long pkgId, Object cause, Throwable th) {
        throw new com.bykv.vk.openvk.preload.geckox.b.b(new StringBuilder(message).append(detail).append((Object) ", pkg id:").append(pkgId).append((Object) ", caused by:").append(cause).toString(), th);
    }

    /**
     * Arguments are concatenated with no separators, e.g. "x", 1, 2, 3 gives "x123".
     */
    public static void throwIo(String message, Object first, Object second, Object third, Throwable th) throws IOException {
        throw new IOException(new StringBuilder(message).append(first).append(second).append(third).toString(), th);
    }

    public static void throwRuntime(String message, Object first, Object second, Throwable th) {
        throw new RuntimeException(new StringBuilder(message).append(first).append(second).toString(), th);
    }

    public static void throwRuntime(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwRuntime(Object detail, String message) {
        throw new RuntimeException(new StringBuilder(message).append(detail).toString());
    }

    public static void throwAdsError(String tag) {
        throw new yads.lv1(tag);
    }

    public static void throwNumberFormat(Object detail, String message) {
        throw new NumberFormatException(new StringBuilder(message).append(detail).toString());
    }

    /**
     * Same catch-and-rethrow pattern as throwGeneralSecurity, applied to yads.qm3.
     */
    public static void throwAdsChecked(String tag) {
        try {
            throw new yads.qm3(tag);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts input to Double for type 21 and to Long otherwise, so a mismatched argument raises
     * ClassCastException; every type outside 21 to 23 takes the default.
     */
    @Override
    public boolean test(Object input) {
        switch (this.type) {
            case 21:
                return yads.b51.a(((Double) input).doubleValue());
            case 22:
                return yads.b51.a(((Long) input).longValue());
            case 23:
                return yads.b51.b(((Long) input).longValue());
            default:
                return yads.b51.c(((Long) input).longValue());
        }
    }

    /**
     * Type 0 expects a SubscriptionManager; every other type casts to com.applovin.impl.m5, with
     * 17 and 19 choosing their own calls and the rest sharing the default.
     */
    @Override
    public Object apply(Object input) {
        switch (this.type) {
            case 0:
                return Zl.b((SubscriptionManager) input);
            case 17:
                return com.applovin.impl.sdk.ad.b.p((com.applovin.impl.m5) input);
            case 19:
                return com.applovin.impl.sdk.ad.b.C((com.applovin.impl.m5) input);
            default:
                return com.applovin.impl.sdk.ad.b.r((com.applovin.impl.m5) input);
        }
    }

    /**
     * arg must be an AdPhaseController. Each source posts an EventRunnable with its own code from 10
     * to 13.
     */
    @Override
    public void execute(Object arg) {
        // Any other argument type fails here with ClassCastException.
        AdPhaseController adPhaseController = (AdPhaseController) arg;
        // Order is log, fire OnCollapse on the current view's events, then post to listeners,
        // pending listeners, trackers and finally the view itself.
        DebugFlags.log(adPhaseController.logTag, false, "AdPhase - onCollapsed");
        adPhaseController.currentView().events.dispatch(EventName.OnCollapse);
        Iterator it2 = adPhaseController.listeners.iterator();
        while (it2.hasNext()) {
            PhaseCollapseListener next = (PhaseCollapseListener) it2.next();
            // Null elements pass the cast but fail isInstance and are skipped.
            if (!PhaseCollapseListener.class.isInstance(next)) {
                continue;
            }
            ListenerRegistry.dispatch(new EventRunnable(next, 10));
        }
        Iterator it22 = adPhaseController.pendingListeners.iterator();
        while (it22.hasNext()) {
            PhaseCollapseListener next2 = (PhaseCollapseListener) it22.next();
            if (!PhaseCollapseListener.class.isInstance(next2)) {
                continue;
            }
            ListenerRegistry.dispatch(new EventRunnable(next2, 11));
        }
        Iterator it23 = adPhaseController.trackers.iterator();
        while (it23.hasNext()) {
            ConfigKeyHolder next3 = (ConfigKeyHolder) it23.next();
            // Key holders are posted only when they are also PhaseCollapseListener instances.
            if (!PhaseCollapseListener.class.isInstance(next3)) {
                continue;
            }
            ListenerRegistry.dispatch(new EventRunnable(next3, 12));
        }
        // currentView() is fetched again; the view is posted only if it also implements
        // PhaseCollapseListener.
        AdPhaseView adView = adPhaseController.currentView();
        if (!PhaseCollapseListener.class.isInstance(adView)) {
            return;
        }
        ListenerRegistry.dispatch(new EventRunnable(adView, 13));
    }

    @Override
    public boolean a(SQLiteDatabase sQLiteDatabase) {
        return io.appmetrica.analytics.impl.al.a(sQLiteDatabase);
    }

    @Override
    public boolean a(com.mbridge.msdk.tracker.e eVar) {
        return com.mbridge.msdk.config.component.common.metrics.a.b(eVar);
    }

    @Override
    public yads.wu a(Bundle bundle) {
        return a05.b(bundle);
    }

    /**
     * Only type 25 uses b51; every other type uses bd1.
     */
    @Override
    public boolean a(List list) {
        switch (this.type) {
            case 25:
                return yads.b51.a(list);
            default:
                return yads.bd1.a(list);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is rethrown unchanged while callers
     * infer T as RuntimeException; it never returns, and the return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

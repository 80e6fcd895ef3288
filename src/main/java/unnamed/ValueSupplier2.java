/*
 * Function0 whose index picks what each invoke builds or fetches: download adapters for several
 * content types, values from third-party SDK calls, feedback and seek-bar models, reflective
 * SQLiteDatabase methods, enum serializers for week days and months, empty collections, and coin
 * prices from remote config.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.inmobi.media.Ej;
import com.inmobi.media.G0;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

public final class ValueSupplier2 implements Function0 {
    public final int index;

    public ValueSupplier2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Any index outside 0 to 28 takes the default branch and returns the DIY icon price.
        switch (i) {
            case 0:
                // Only the STILL_WALLPAPER adapter is built with true.
                return new DownloadAdapter(ContentType.ICON, false);
            case 1:
                return new DownloadAdapter(ContentType.THEME, false);
            case 2:
                return new DownloadAdapter(ContentType.STILL_WALLPAPER, true);
            case 3:
                return new DownloadAdapter(ContentType.WIDGET, false);
            case 4:
                return new DownloadAdapter(ContentType.DIY_WIDGET_XLARGE, false);
            case 5:
                return Ej.A();
            case 6:
                return Ej.C();
            case 7:
                return Ej.f();
            case 8:
                return new FeedbackModel();
            case 9:
                Method declaredMethod = null;
                try {
                    // getDeclaredMethod also finds non-public methods, and setAccessible then
                    // allows calling it.
                    Method declaredMethod2 = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod2.setAccessible(true);
                    declaredMethod = declaredMethod2;
                } catch (Throwable unused) {
                }
                // Null when the method is missing or setAccessible is refused, since the catch
                // takes any Throwable.
                return declaredMethod;
            case 10:
                Method method = null;
                try {
                    // Takes the Method held in DatabaseWrapper.threadSessionMethod and looks up
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                    // that method's return type; a null held method or any throw leaves the result
                    // null.
                    Method method2 = (Method) DatabaseWrapper.threadSessionMethod.getValue();
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method;
            case 11:
                return G0.a();
            case 12:
                return G0.b();
            case 13:
                GmtWeekDay[] weekDays = GmtWeekDay.values();
                // The serial name is a fixed string, and the order of values() decides the index
                // each constant is encoded as.
                return new EnumSerializer("io.ktor.util.date.WeekDay", weekDays);
            case 14:
                GmtMonth[] months = GmtMonth.values();
                return new EnumSerializer("io.ktor.util.date.Month", months);
            case 15:
                return HandleInvocationsFromAdViewer.H();
            case 16:
                return HandleInvocationsFromAdViewer.m();
            case 17:
                return HandleInvocationsFromAdViewer.j();
            case 18:
                return HandleInvocationsFromAdViewer.p();
            case 19:
                return HandleInvocationsFromAdViewer.g();
            case 20:
                return HandleInvocationsFromAdViewer.N();
            case 21:
                return HandleInvocationsFromAdViewer.y();
            case 22:
                return HandleInvocationsFromAdViewer.r();
            case 23:
                return new SeekBarModel();
            case 24:
                return new InstanceRegistry();
            case 25:
                // A fresh empty collection on each call, so callers never share one.
                return new ArrayList();
            case 26:
                return new ArrayList();
            case 27:
                return new LinkedHashMap();
            case 28:
                // Reads the coins config with false and returns its icon resource price.
                RemoteConfigManager trackKind = RemoteConfigManager.getInstance();
                return trackKind.getCoinsConfig(false).getResourcePrice().getIcon();
            default:
                RemoteConfigManager trackKind2 = RemoteConfigManager.getInstance();
                return trackKind2.getCoinsConfig(false).getResourcePrice().getDiyIcon();
        }
    }
}

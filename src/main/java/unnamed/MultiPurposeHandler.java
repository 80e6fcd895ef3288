/*
 * A single class implements many callback and function interfaces, and the int kind chooses the
 * branch inside apply, evaluate and a(boolean); the other interface methods ignore kind. The
 * static helpers build an exception message by string concatenation and throw it. The a(boolean)
 * branches install crash handling, upload stored error reports, or start a periodic check, and
 * each acts only when passed true.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Go;
import io.appmetrica.analytics.impl.I2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiPurposeHandler implements Transformer, ResultCallback, Continuation, FunctionWithThrowable, BundleCreator, FiveIntPredicate, FiveIntCondition, FiveIntCheck, LifecycleListener, com.facebook.internal.m, androidx.media3.common.util.Consumer {
    /**
     * Selects the branch in apply, evaluate and a(boolean); both constructors only store it.
     */
    public final int kind;

    public MultiPurposeHandler(int i) {
        this.kind = i;
    }

    /**
     * The first argument is ignored, so this constructor behaves like the single-argument one.
     */
    public MultiPurposeHandler(Object unused, int i) {
        this.kind = i;
    }

    /**
     * Appends both objects to the caller's builder, which stays modified, then throws with the
     * whole builder text as the message.
     */
    public static void throwBuilderError(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String string = sb.toString();
        throw new IllegalArgumentException(string.toString());
    }

    public static void throwCharError(int i, Object obj, String str) {
        // The int is appended as a character, so i = 65 puts 'A' at the end of the message.
        throw new IllegalArgumentException(str + obj + ((char) i));
    }

    public static void throwCharPrefixError(int i, Object obj, String str) {
        String message = str + obj + ((char) i);
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwDoubleError(String str, double d) {
        throw new IllegalArgumentException(str + d);
    }

    public static void throwFloatError(float f, String str) {
        throw new IllegalArgumentException(str + f);
    }

    public static void throwIOError(Object obj, Object obj2) throws IOException {
        throw new IOException("" + obj + obj2);
    }

    /**
     * IOException is checked and this method declares none, so passing it through sneakyThrow
     * rethrows it unchanged without a throws clause. Example: str "copy ", obj a and obj2 b give
     * the message "copy a to b".
     */
    public static void throwIOToError(Object obj, Object obj2, String str) {
        try {
            throw new IOException(str + obj + " to " + obj2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwObjectError(Object obj, String str) {
        throw new IllegalArgumentException(str + obj);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    public static void throwPairError(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwPathError(Object obj, Object obj2, String str) {
        // The message is the prefix, the object, " at path " and the path. The second
        // ProbeException argument is always 0 here.
        throw new ProbeException(str + obj + " at path " + obj2, 0);
    }

    public static void throwReflectionError(String str, Object obj, Object obj2, Object obj3) {
        // A closing parenthesis is appended after the three objects.
        throw new KotlinReflectionInternalError(str + obj + obj2 + obj3 + ')');
    }

    public static void throwReflectionMessage(Object obj, String str) {
        throw new KotlinReflectionInternalError(str + obj);
    }

    public static void throwReflectionPrefix(Object obj, String str) {
        throw new KotlinReflectionInternalError(str + obj);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // T is erased, so this cast is not checked at run time and any throwable, checked or not,
        // leaves unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(th).
        throw (T) th;
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Returns false for every kind.
        switch (this.kind) {
            case 12:
                return false;
            case 13:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public void onActivityResult(Object obj) {
        FullScreenWebViewDisplay.j((ActivityResult) obj);
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 and 1 only cast the input and throw ClassCastException on a wrong type. Kind 4
        // and every unlisted kind pass a system service object on to helper methods.
        switch (this.kind) {
            case 0:
                return (InputRecord) obj;
            case 1:
                return (OutputRecord) obj;
            case 4:
                return Go.a((UserManager) obj);
            case 8:
                // Kind 8 makes sure the holder is loaded before it reads the entries, then returns
                // a copy of the transformed entries.
                ConfigHolder holder = (ConfigHolder) obj;
                holder.ensureLoaded();
                return ListCopies.copyOf(TextUnitUtils.transform(holder.settings.entries, new SettingsHolder(23)));
            default:
                return I2.c((ActivityManager) obj);
        }
    }

    @Override
    public BundleItem fromBundle(Bundle bundle) {
        // The keys are the base-36 strings "0", "1" and "2". The value under "0" must be 0; a
        // missing key reads as -1 and hands false to the check.
        Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
        // When "1" is false or absent, the no-argument BooleanState is returned and "2" is never
        // read.
        if (bundle.getBoolean(Integer.toString(1, 36), false)) {
            return new BooleanState(bundle.getBoolean(Integer.toString(2, 36), false));
        }
        return new BooleanState();
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public Object then(Task task) throws IOException {
        // getResult(IOException.class) rethrows the task's failure directly when that failure is
        // an IOException.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        // Keys are checked in the order registration_id, unregistered, error. The first non-null
        // value of the first two keys is returned as the result.
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            // An error of "RST" is reported as INSTANCE_ID_RESET, and any other error string is
            // passed on as it is. A bundle with none of the three keys is logged with a stack
            // trace and reported as SERVICE_NOT_AVAILABLE.
            if (!"RST".equals(string3)) {
                if (string3 != null) {
                    TaskErrors.raise(string3);
                    return null;
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                TaskErrors.raise("SERVICE_NOT_AVAILABLE");
                return null;
            }
            TaskErrors.raise("INSTANCE_ID_RESET");
            return null;
        }
        // A null bundle is also reported as SERVICE_NOT_AVAILABLE.
        TaskErrors.raise("SERVICE_NOT_AVAILABLE");
        return null;
    }

    @Override
    public void a(boolean z) {
        switch (this.kind) {
            // Kind 16 does nothing when z is false.
            case 16:
                if (z) {
                    // Under the shared lock the uncaught-exception handler is installed at most
                    // once. The new ProcessError receives the previous default handler, and any
                    // later call only logs a warning.
                    synchronized (ProcessError.lock) {
                        com.facebook.s sdk = com.facebook.s.a;
                        if (com.facebook.i0.c()) {
                            CrashReports.sendPending();
                        }
                        if (ProcessError.instance != null) {
                            Log.w("wk1", "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(ProcessError.instance = new ProcessError(previousHandler));
                        }
                    }
                    com.facebook.internal.q featureManager = com.facebook.internal.q.a;
                    if (com.facebook.internal.q.b(com.facebook.internal.o.CrashShield)) {
                        OffsetUtil.crashShieldEnabled = true;
                        if (com.facebook.i0.c() && !com.facebook.internal.k0.y()) {
                            File reportsDir = IntentExtras.getReportsDir();
                            File[] files;
                            // A missing directory and a failed listing both give an empty array,
                            // so the loop below runs zero times.
                            if (reportsDir == null) {
                                files = new File[0];
                            } else {
                                files = reportsDir.listFiles(new ReportFileFilter(14));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList requests = new ArrayList<>();
                            for (File file : files) {
                                InstrumentReport report = CrashLogReader.read(file);
                                // Only valid reports become requests. Each one posts a JSON object
                                // with the report text under crash_shield, and a JSONException
                                // just drops that report.
                                if (report.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", report.toString());
                                        String str = com.facebook.a0.j;
                                        requests.add(com.facebook.b.E(null,
                                                String.format("%s/instruments",
                                                Arrays.copyOf(new Object[]{com.facebook.s.b()}, 1)), jSONObject,
                                                new ReportUploadCallback(report, 1)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // No batch is built or run when no report qualified.
                            if (!requests.isEmpty()) {
                                com.facebook.c0 batch = new com.facebook.c0(requests);
                                String str2 = com.facebook.a0.j;
                                com.facebook.internal.f.i(batch);
                                new com.facebook.b0(batch).executeOnExecutor(com.facebook.s.c(), new Void[0]);
                            }
                        }
                        // This flag is set only inside the feature-enabled branch, after any
                        // upload has been started.
                        FailureRegistry.enabled = true;
                    }
                    com.facebook.internal.q featureManager2 = com.facebook.internal.q.a;
                    com.facebook.internal.q.b(com.facebook.internal.o.ThreadCheck);
                }
                return;
            case 17:
                if (z) {
                    com.facebook.s sdk = com.facebook.s.a;
                    if (com.facebook.i0.c() && !com.facebook.internal.k0.y()) {
                        File reportsDir = IntentExtras.getReportsDir();
                        File[] files;
                        if (reportsDir == null) {
                            files = new File[0];
                        } else {
                            files = reportsDir.listFiles(new ReportFileFilter(11));
                            if (files == null) {
                                files = new File[0];
                            }
                        }
                        ArrayList reports = new ArrayList<>();
                        // Kind 17 reads each listed file's JSON by its name. A report is kept only
                        // if both its error message and its timestamp are non-null, so a file
                        // whose JSON has no error_message drops out.
                        for (File file : files) {
                            ErrorReport report = new ErrorReport();
                            String name = file.getName();
                            report.fileName = name;
                            JSONObject jSONObject = IntentExtras.readReport(name);
                            if (jSONObject != null) {
                                report.timestamp = jSONObject.optLong("timestamp", 0L);
                                report.errorMessage = jSONObject.optString("error_message", null);
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }
                        // Sorting comes before the cut, so the comparator decides which reports
                        // are sent. For example, with 1500 reports only indices 0 to 999 go into
                        // the array.
                        ListSorting.sortWith(reports, new ReportComparator(4));
                        JSONArray jSONArray = new JSONArray();
                        // At most 1000 reports are sent
                        int i = 0;
                        while (i < reports.size() && i < 1000) {
                            jSONArray.put(reports.get(i));
                            i++;
                        }
                        // The callback receives the full sorted list, including any reports past
                        // the first 1000 that were not sent.
                        IntentExtras.sendReports("error_reports", jSONArray, new ReportUploadCallback(reports, 0));
                    }
                }
                return;
            // The default kind does nothing when z is false.
            default:
                if (z) {
                    AtomicBoolean enabled = ContextError.enabled;
                    Class<ContextError> cls = ContextError.class;
                    // Locking on the class orders this step with any other code that synchronizes
                    // on the same class. The step is skipped entirely when ContextError is in the
                    // disabled set.
                    synchronized (cls) {
                        Set disabledClasses = FailureRegistry.disabledClasses;
                        if (!disabledClasses.contains(cls)) {
                            try {
                                // Runs only on the first enabling
                                if (!ContextError.enabled.getAndSet(true)) {
                                    com.facebook.s sdk = com.facebook.s.a;
                                    if (com.facebook.i0.c()) {
                                        ContextError.sendPendingReports();
                                    }
                                    int status = PeriodicChecker.status;
                                    if (!disabledClasses.contains(PeriodicChecker.class)) {
                                        try {
                                            // The periodic task starts at once and runs again 500
                                            // ms after each run ends, unless PeriodicChecker is
                                            // disabled. A scheduling failure goes to the registry
                                            // instead of propagating.
                                            PeriodicChecker.executor.scheduleWithFixedDelay(PeriodicChecker.task, 0L, 500L, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th) {
                                            FailureRegistry.handleThrowable(PeriodicChecker.class, th);
                                        }
                                    }
                                }
                            } catch (Throwable th2) {
                                // Any other throwable from this block also goes to the registry,
                                // tagged with ContextError's class.
                                FailureRegistry.handleThrowable(cls, th2);
                            }
                        }
                    }
                }
                return;
        }
    }
}

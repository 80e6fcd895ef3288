/*
 * Supplies default values as no-argument factories: each static instance carries a kind, and
 * invoke switches on it. Depending on the kind, invoke returns a new object, a shared constant, a
 * device property, null or a fixed message, or it throws. Objects built per call, such as maps,
 * handlers, scopes and HTTP clients, are new on every invoke, so a caller that invokes twice gets
 * two separate ones. The kind is fixed at construction and not range-checked, and any kind outside
 * 0 to 28 falls to the low-disk message.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Lambda;

public final class DefaultLocalValues extends Lambda implements ThunkFunction {
  public static final DefaultLocalValues defaultSentinel = new DefaultLocalValues(0, 0);
  public static final DefaultLocalValues defaultOne = new DefaultLocalValues(0, 1);
  public static final DefaultLocalValues defaultLong = new DefaultLocalValues(0, 2);
  public static final DefaultLocalValues defaultScope = new DefaultLocalValues(0, 3);
  public static final DefaultLocalValues defaultMap = new DefaultLocalValues(0, 4);
  public static final DefaultLocalValues deviceManufacturer = new DefaultLocalValues(0, 5);
  public static final DefaultLocalValues deviceModel = new DefaultLocalValues(0, 6);
  public static final DefaultLocalValues sdkVersion = new DefaultLocalValues(0, 7);
  public static final DefaultLocalValues mainHandler = new DefaultLocalValues(0, 8);
  public static final DefaultLocalValues zeroFloat = new DefaultLocalValues(0, 9);
  public static final DefaultLocalValues defaultAnimation = new DefaultLocalValues(0, 10);
  public static final DefaultLocalValues nullU = new DefaultLocalValues(0, 11);
  public static final DefaultLocalValues nullV = new DefaultLocalValues(0, 12);
  public static final DefaultLocalValues nullW = new DefaultLocalValues(0, 13);
  public static final DefaultLocalValues nullX = new DefaultLocalValues(0, 14);
  public static final DefaultLocalValues nullY = new DefaultLocalValues(0, 15);
  public static final DefaultLocalValues httpClient = new DefaultLocalValues(0, 16);
  public static final DefaultLocalValues nullA = new DefaultLocalValues(0, 17);
  public static final DefaultLocalValues defaultUx = new DefaultLocalValues(0, 18);
  public static final DefaultLocalValues defaultFalse = new DefaultLocalValues(0, 19);
  public static final DefaultLocalValues nullD = new DefaultLocalValues(0, 20);
  public static final DefaultLocalValues currentTime = new DefaultLocalValues(0, 21);
  public static final DefaultLocalValues nullF = new DefaultLocalValues(0, 22);
  public static final DefaultLocalValues defaultSwitch = new DefaultLocalValues(0, 23);
  public static final DefaultLocalValues sentinelError = new DefaultLocalValues(0, 24);
  public static final DefaultLocalValues missingLifecycleError = new DefaultLocalValues(0, 25);
  public static final DefaultLocalValues nullJ = new DefaultLocalValues(0, 26);
  public static final DefaultLocalValues cleanupSkippedMessage = new DefaultLocalValues(0, 27);
  public static final DefaultLocalValues cleanupStartedMessage = new DefaultLocalValues(0, 28);
  public static final DefaultLocalValues lowDiskMessage = new DefaultLocalValues(0, 29);
  /** The shared default factory Defaults.values and Defaults2 wrap: the missing-local default (kind 0). */
  public static final DefaultLocalValues INSTANCE = defaultSentinel;
  public final int kind;

  /**
   * i goes to Lambda as the arity, which is 0 for every instance here to match invoke taking no
   * arguments. i2 selects the branch.
   */
  public DefaultLocalValues(int i, int i2) {
    super(i);
    this.kind = i2;
  }

  @Override
  public final Object invoke() {
    Object obj;
    switch (this.kind) {
      // Kind 0 never returns normally: if throwMissingLocal ever returned, throw null would raise
      // a NullPointerException.
      case 0:
        CompositionLocals.throwMissingLocal("LocalWindowInfo");
        throw null;
      case 1:
        return Float.valueOf(1.0f);
      case 2:
        return new ElapsedTime(ElapsedTime.value);
      // Each call builds a fresh scope on a SupervisorJob over
      // CoroutineContextHolder.defaultContext, so one child's failure doesn't cancel its siblings.
      case 3:
        kotlinx.coroutines.CompletableJob scopeContext = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        return Coroutines.createScope(scopeContext.plus(CoroutineContextHolder.defaultContext));
      case 4:
        return new LinkedHashMap();
      // Kinds 5 to 7 read the build manufacturer, model and SDK level, the last as a decimal
      // string.
      case 5:
        String MANUFACTURER = Build.MANUFACTURER;
        return MANUFACTURER;
      case 6:
        String MODEL = Build.MODEL;
        return MODEL;
      case 7:
        return String.valueOf(Build.VERSION.SDK_INT);
      case 8:
        // The handler is bound to the main looper, so work posted to it runs on the main thread.
        return new Handler(Looper.getMainLooper());
      case 9:
        MutableFloat mutableFloat = new MutableFloat(0.0f);
        return mutableFloat;
      // Kinds 10 and 18 each hand back one shared object instead of a new one.
      case 10:
        return DefaultHolder.EMPTY;
      // Kinds 11 to 15, 17, 20, 22 and 26 all default to null.
      case 11:
        return null;
      case 12:
        return null;
      case 13:
        return null;
      case 14:
        return null;
      case 15:
        return null;
      // Each call creates a new OkHttpClient with default settings.
      case 16:
        return new OkHttpClient();
      case 17:
        return null;
      case 18:
        obj = UxDefaults.INSTANCE;
        return obj;
      case 19:
        return Boolean.FALSE;
      case 20:
        return null;
      case 21:
        // The time is read when invoke runs, not when the instance is created.
        return Long.valueOf(System.currentTimeMillis());
      case 22:
        return null;
      case 23:
        return new Toggle(false);
      // Kinds 24 and 25 throw IllegalStateException instead of giving a value.
      case 24:
        throw new IllegalStateException("default value for sentinel shouldn't be read");
      case 25:
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 26:
        return null;
      // Kinds 27 to 29 return fixed log messages about cache cleanup.
      case 27:
        obj = "Cleanup is skipped due to empty eviction policy list";
        return obj;
      case 28:
        obj = "Cleanup is triggered by cache started event";
        return obj;
      default:
        obj = "Cleanup is triggered by low disk space event";
        return obj;
    }
  }
}

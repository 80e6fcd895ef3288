/*
 * Packs thirty unrelated one-argument functions into a single Function1 class. Each static FN_k
 * instance fixes caseIndex to k, and invoke switches on that index to cast its argument and run
 * the matching case. The cases sleep, null-check, switch flags off, decode strings, format map
 * entries, log DataStore corruption with the current process name, test night mode, and unpack a
 * packed offset. Any throwable, checked or not, passes through sneakyThrow unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.util.ProcessUtils;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ProcessLambda extends Lambda implements Function1 {
   public static final ProcessLambda FN_0;
   public static final ProcessLambda FN_1;
   public static final ProcessLambda FN_10;
   public static final ProcessLambda FN_11;
   public static final ProcessLambda FN_12;
   public static final ProcessLambda FN_13;
   public static final ProcessLambda FN_14;
   public static final ProcessLambda FN_15;
   public static final ProcessLambda FN_16;
   public static final ProcessLambda FN_17;
   public static final ProcessLambda FN_18;
   public static final ProcessLambda FN_19;
   public static final ProcessLambda FN_2;
   public static final ProcessLambda FN_20;
   public static final ProcessLambda FN_21;
   public static final ProcessLambda FN_22;
   public static final ProcessLambda FN_23;
   public static final ProcessLambda FN_24;
   public static final ProcessLambda FN_25;
   public static final ProcessLambda FN_26;
   public static final ProcessLambda FN_27;
   public static final ProcessLambda FN_28;
   public static final ProcessLambda FN_29;
   public static final ProcessLambda FN_3;
   public static final ProcessLambda FN_4;
   public static final ProcessLambda FN_5;
   public static final ProcessLambda FN_6;
   public static final ProcessLambda FN_7;
   public static final ProcessLambda FN_8;
   public static final ProcessLambda FN_9;
   /**
    * Selects the branch of invoke. Values 0 to 28 have their own cases, and 29 or any other value
    * falls to the default offset case.
    */
   public final int caseIndex;

   static {
      FN_0 = new ProcessLambda(1, 0);
      FN_1 = new ProcessLambda(1, 1);
      FN_2 = new ProcessLambda(1, 2);
      FN_3 = new ProcessLambda(1, 3);
      FN_4 = new ProcessLambda(1, 4);
      FN_5 = new ProcessLambda(1, 5);
      FN_6 = new ProcessLambda(1, 6);
      FN_7 = new ProcessLambda(1, 7);
      FN_8 = new ProcessLambda(1, 8);
      FN_9 = new ProcessLambda(1, 9);
      FN_10 = new ProcessLambda(1, 10);
      FN_11 = new ProcessLambda(1, 11);
      FN_12 = new ProcessLambda(1, 12);
      FN_13 = new ProcessLambda(1, 13);
      FN_14 = new ProcessLambda(1, 14);
      FN_15 = new ProcessLambda(1, 15);
      FN_16 = new ProcessLambda(1, 16);
      FN_17 = new ProcessLambda(1, 17);
      FN_18 = new ProcessLambda(1, 18);
      FN_19 = new ProcessLambda(1, 19);
      FN_20 = new ProcessLambda(1, 20);
      FN_21 = new ProcessLambda(1, 21);
      FN_22 = new ProcessLambda(1, 22);
      FN_23 = new ProcessLambda(1, 23);
      FN_24 = new ProcessLambda(1, 24);
      FN_25 = new ProcessLambda(1, 25);
      FN_26 = new ProcessLambda(1, 26);
      FN_27 = new ProcessLambda(1, 27);
      FN_28 = new ProcessLambda(1, 28);
      FN_29 = new ProcessLambda(1, 29);
   }

   /**
    * n is the arity handed to Lambda. Every static instance passes 1, which matches Function1.
    */
   public ProcessLambda(final int n, final int caseIndex) {
      super(n);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(final Object o) {
      try {
         final String name = "";

         ContainerActionController3 result = null;
         // This is the unit value returned by cases that act only for their side effect.
         final VoidResult instance = VoidResult.INSTANCE;
         // b stays true except in case 24. Cases 18 and 19 return it wrapped in a BooleanResult.
         boolean b = true;
         switch (this.caseIndex) {
            case 0: {
               throw AnchorType.createError(o);
            }
            case 1: {
               // The argument is a delay in milliseconds. An interruption surfaces as
               // InterruptedException through sneakyThrow, without wrapping.
               Thread.sleep(((Number)o).longValue());
               return instance;
            }
            case 2: {
               final Context context = (Context)o;
               // Here and in later cases, getClass() serves as a null check that throws
               // NullPointerException on null input.
               context.getClass();
               return new WrapperHolder(context);
            }
            case 3: {
               final ViewHandle viewHandle = (ViewHandle)o;
               viewHandle.getClass();
               final Renderer renderer = viewHandle.renderer;
               // A handle without a renderer is accepted and left unchanged.
               if (renderer != null) {
                  renderer.invalidate();
                  return instance;
               }
               return instance;
            }
            case 4: {
               final ViewHandle viewHandle2 = (ViewHandle)o;
               viewHandle2.getClass();
               // Only valid handles are refreshed. Invalid ones are skipped without error.
               if (viewHandle2.isValid()) {
                  viewHandle2.refresh();
                  return instance;
               }
               return instance;
            }
            case 5: {
               final String str = (String)o;
               str.getClass();
               return DecoderFlags.parse(str);
            }
            case 6: {
               final String str2 = (String)o;
               str2.getClass();
               final int defaultFlags = DecoderFlags.defaultFlags;
               return Base64Decoder.decode(str2);
            }
            case 7: {
               final ResourceHolder resourceHolder = (ResourceHolder)o;
               resourceHolder.getClass();
               resourceHolder.release();
               return instance;
            }
            case 8: {
               final Map.Entry entry = (Map.Entry) o;
               entry.getClass();
               // Formats one entry as an indented "name = value" line. For example, a key named
               // size with value 3 gives "  size = 3".
               return  "  " + ((Key)entry.getKey()).name + " = " + entry.getValue();
            }
            case 9: {
               final Toggle alphaController = (Toggle)o;
               alphaController.getClass();
               // Cases 9 and 10 switch an active toggle off, and case 11 hides it instead. In all
               // three cases an inactive toggle is left as it is.
               if (alphaController.isActive()) {
                  alphaController.setActive(false);
                  return instance;
               }
               return instance;
            }
            case 10: {
               final Toggle alphaController2 = (Toggle)o;
               alphaController2.getClass();
               if (alphaController2.isActive()) {
                  alphaController2.setActive(false);
                  return instance;
               }
               return instance;
            }
            case 11: {
               final Toggle alphaController3 = (Toggle)o;
               alphaController3.getClass();
               if (alphaController3.isActive()) {
                  alphaController3.setVisible(false);
                  return instance;
               }
               return instance;
            }
            case 12: {
               ((StateHolder)o).getClass();
               return instance;
            }
            case 13: {
               ((Context)o).getClass();
               return EmptyItems.INSTANCE;
            }
            case 14: {
               // Returns the number widened to a boxed Double. For example, 3 gives 3.0.
               return ((Number)o).doubleValue();
            }
            case 15: {
               ((Tracker)o).getClass();
               return instance;
            }
            case 16: {
               return o;
            }
            case 17: {
               ((Number)o).intValue();
               return "";
            }
            case 18: {
               final StoreCorruptionException ex = (StoreCorruptionException)o;
               ex.getClass();
               // The warning names the current process, found by the best lookup the API level
               // allows.
               final StringBuilder append = new StringBuilder().append("CorruptionException in sessions DataStore in ");
               String s;
               // API 33 and above ask Process directly. API 28 to 32 try
               // Application.getProcessName first and then ProcessUtils, and older levels use
               // ProcessUtils only. Each path falls back to name when a lookup returns null.
               if (Build.VERSION.SDK_INT >= 33) {
                  s = android.os.Process.myProcessName();
                  s.getClass();
               }
               else if (Build.VERSION.SDK_INT >= 28) {
                  final String processName;
                  if ((processName = Application.getProcessName()) != null) {
                     s = processName;
                  }
                  else {
                     final String myProcessName;
                     if ((myProcessName = ProcessUtils.getMyProcessName()) != null) {
                        s = myProcessName;
                     }
                     else {
                        s = (String)name;
                     }
                  }
               }
               else {
                  final String myProcessName2;
                  if ((myProcessName2 = ProcessUtils.getMyProcessName()) != null) {
                     s = myProcessName2;
                  }
                  else {
                     s = (String)name;
                  }
               }
               Log.w("FirebaseSessionsRepo", append.append(s).append('.').toString(), (Throwable)ex);
               // The corruption is logged rather than rethrown, and a BooleanResult holding true
               // goes back to the caller.
               return new BooleanResult(b);
            }
            case 19: {
               final StoreCorruptionException ex2 = (StoreCorruptionException)o;
               ex2.getClass();
               // Same lookup and logging as case 18, but for the settings DataStore and under the
               // SessionsSettings tag.
               final StringBuilder append2 = new StringBuilder().append("CorruptionException in settings DataStore in ");
               String s2;
               if (Build.VERSION.SDK_INT >= 33) {
                  s2 = android.os.Process.myProcessName();
                  s2.getClass();
               }
               else if (Build.VERSION.SDK_INT >= 28) {
                  final String processName2;
                  if ((processName2 = Application.getProcessName()) != null) {
                     s2 = processName2;
                  }
                  else {
                     final String myProcessName3;
                     if ((myProcessName3 = ProcessUtils.getMyProcessName()) != null) {
                        s2 = myProcessName3;
                     }
                     else {
                        s2 = (String)name;
                     }
                  }
               }
               else {
                  final String myProcessName4;
                  if ((myProcessName4 = ProcessUtils.getMyProcessName()) != null) {
                     s2 = myProcessName4;
                  }
                  else {
                     s2 = (String)name;
                  }
               }
               Log.w("SessionsSettings", append2.append(s2).append('.').toString(), (Throwable)ex2);
               return new BooleanResult(b);
            }
            case 20: {
               final Session session = (Session)o;
               return instance;
            }
            case 21: {
               final Session session2 = (Session)o;
               return instance;
            }
            case 22: {
               ((Tracker)o).getClass();
               return instance;
            }
            case 23: {
               ((Presenter)o).getClass();
               return instance;
            }
            case 24: {
               final Resources resources = (Resources)o;
               resources.getClass();
               // Masks the night-mode bits of uiMode with 0x30 and compares them with the
               // night-yes value 0x20. For example, uiMode 0x21 masks to 0x20 and returns true,
               // while 0x11 masks to 0x10 and returns false.
               if ((resources.getConfiguration().uiMode & 0x30) == 0x20) {
                  return b;
               }
               b =false;
               return b;
            }
            case 25: {
               ((List)o).getClass();
               return instance;
            }
            case 26: {
               final Snapshot snapshot = (Snapshot)o;
               throw null;
            }
            case 27: {
               ((Scope)o).getClass();
               return instance;
            }
            case 28: {
               ((Scope)o).getClass();
               return instance;
            }
            // caseIndex 29 and any unlisted index unpack an offset stored as two floats in one
            // long.
            default: {
               final InlineDpOffset dpOffset = (InlineDpOffset)o;
               final long packedFloats;
               // The UNSPECIFIED sentinel is rejected through CoroutineErrors.fail. If fail
               // returns normally, result is still null and null is returned.
               if ((packedFloats = dpOffset.packedValue) != InlineDpOffset.UNSPECIFIED) {
                  // The high 32 bits hold the float bits of x and the low 32 bits hold those of y.
                  // For example, the packed value 0x3F800000_40000000 gives x = 1.0 and y = 2.0.
                  final float x = Float.intBitsToFloat((int)(packedFloats >> 32));
                  if (packedFloats != InlineDpOffset.UNSPECIFIED) {
                     final float y = Float.intBitsToFloat((int)(0xFFFFFFFFL & packedFloats));
                     result = new ContainerActionController3(x, y);
                     return result;
                  }
                  CoroutineErrors.fail("DpOffset is unspecified");
                  return result;
               }
               CoroutineErrors.fail("DpOffset is unspecified");
               return result;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable leaves invoke as the same object, including InterruptedException from
         // case 1 and errors raised by the fail calls.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as InterruptedException without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets call sites write throw sneakyThrow(...).
      throw (T) thrown;
   }
}

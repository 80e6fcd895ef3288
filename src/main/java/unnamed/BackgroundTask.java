/*
 * Runs one of several coroutine jobs against a single Context, picked by mode. create and invoke
 * build a fresh instance with the same context and mode and run invokeSuspend on it. Modes 0 to 3
 * return a value from ControllerHelper or from ConnectivityManager. Modes 4 to 7 call
 * ControllerHelper.launchTransparentOperate. Any other mode copies a recorded video into the
 * shared MediaStore video collection, and on failure starts a new task in mode 6 or 7 on the
 * default coroutine context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Selects the branch in create and invokeSuspend; values outside 0 to 7 all take the default
    * branch.
    */
   public final int mode;

   /**
    * Used by every branch; modes 0 to 3 fail with NullPointerException if it is null.
    */
   public final Context context;

   public BackgroundTask(Context context , Continuation continuation, int mode) {
      // Arity 2 matches the Function2 contract used by invoke.
      super(2 , continuation);
      this.mode = mode;
      this.context = context;
   }

   /**
    * Returns a new task with the same context and the same mode for 0 to 7; any other value, for
    * example 12 or -1, becomes mode 8, which invokeSuspend handles in its default branch.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.mode) {
         case 0 :
            return new BackgroundTask(this.context, continuation, 0);
         case 1 :
            return new BackgroundTask(this.context, continuation, 1);
         case 2 :
            return new BackgroundTask(this.context, continuation, 2);
         case 3 :
            return new BackgroundTask(this.context, continuation, 3);
         case 4 :
            return new BackgroundTask(this.context, continuation, 4);
         case 5 :
            return new BackgroundTask(this.context, continuation, 5);
         case 6 :
            return new BackgroundTask(this.context, continuation, 6);
         case 7 :
            return new BackgroundTask(this.context, continuation, 7);
         default :
            return new BackgroundTask(this.context, continuation, 8);
      }
   }

   /**
    * Casts the arguments, builds a fresh task through create, and runs its body once with Unit as
    * the resumed value.
    */
   @Override
   public final Object invoke(Object scopeObject, Object continuationObject) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) scopeObject;
      Continuation continuation = (Continuation) continuationObject;
      switch (mode) {
         // Modes 0-3 produce a value; the others only run for their effect.
         case 0 :
         case 1 :
         case 2 :
         case 3 :
            return ((BackgroundTask)this.create(scope, continuation)).invokeSuspend(unit);
         default :
            ((BackgroundTask)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Each branch returns its result directly and has no suspension point, so a single call always
    * finishes the job.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      boolean mobileDataEnabled = false;
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      switch (mode) {
         case 0 : {
            Intrinsics.throwOnFailure(result);
            // getClass on a null context throws NullPointerException here, before any helper runs.
            context.getClass();
            result = new Integer(ControllerHelper.getScreenBrightness(context));
            return result;
         }
         case 1 : {
            Intrinsics.throwOnFailure(result);
            context.getClass();
            // "connectivity" is the Context.CONNECTIVITY_SERVICE key.
            Object service = context.getSystemService("connectivity");
            service.getClass();
            ConnectivityManager manager = (ConnectivityManager) service;
            try {
               // getMobileDataEnabled is reached by reflection, so any failure leaves the result
               // false: a missing method, refused access, or a null return, which value.getClass()
               // turns into a caught NullPointerException.
               Method method = manager.getClass().getDeclaredMethod("getMobileDataEnabled", new Class[0]);
               method.setAccessible(true);
               Object value = method.invoke(manager);
               value.getClass();
               mobileDataEnabled = (Boolean) value;
            } catch(Exception e) {
               e.printStackTrace();
            }
            return mobileDataEnabled;
         }
         case 2 : {
            Intrinsics.throwOnFailure(result);
            context.getClass();
            return ControllerHelper.isSilentMode(context);
         }
         case 3 : {
            Intrinsics.throwOnFailure(result);
            context.getClass();
            return ControllerHelper.getVolumeInfo(3, context);
         }
         case 4 : {
            Intrinsics.throwOnFailure(result);
            // Below API 29 the storage permission is checked first; without it the helper gets
            // code 4 with an empty message and nothing else happens.
            if(Build.VERSION.SDK_INT < 29) {
               if(!ControllerHelper.hasStoragePermissions(context)) {
                  ControllerHelper.launchTransparentOperate(context, 4, "");
                  return unit;
               }
            }

            ControllerHelper helper = ControllerHelper.INSTANCE;
            // Reached on API 29 and above, or when permission is held: code 0 with the
            // unknown_mistake text.
            String message = context.getString(R.string.unknown_mistake);
            message.getClass();
            ControllerHelper.launchTransparentOperate(context, 0, message);
            return unit;
         }
         case 5 : {
            // Unlike modes 4 and 6, there is no permission check.
            Intrinsics.throwOnFailure(result);
            String message = context.getString(R.string.unknown_mistake);
            ControllerHelper.launchTransparentOperate(context, 0, message);
            return unit;
         }
         case 6 : {
            Intrinsics.throwOnFailure(result);
            // Same steps as mode 4; this is the task the copy branch starts on SecurityException.
            if(Build.VERSION.SDK_INT < 29) {
               if(!ControllerHelper.hasStoragePermissions(context)) {
                  ControllerHelper.launchTransparentOperate(context, 4, "");
                  return unit;
               }
            }
            String message = context.getString(R.string.unknown_mistake);
            ControllerHelper.launchTransparentOperate(context, 0, message);
            return unit;
         }
         case 7 : {
            Intrinsics.throwOnFailure(result);
            String message = context.getString(R.string.unknown_mistake);
            message.getClass();
            ControllerHelper.launchTransparentOperate(context, 0, message);
            return unit;
         }
         default : {
            Intrinsics.throwOnFailure(result);
            // Copy the recorded file into the shared Movies collection.
            File recording = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "screenRecord.mp4");
            try {
               // Uses the default locale's clock, so the name follows the pattern
               // screenRecord_yyyyMMdd_HHmmss.mp4.
               String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
               ContentValues values = new ContentValues();
               String displayName = "screenRecord_" + timestamp + ".mp4";
               values.put("_display_name", displayName);
               values.put("mime_type", "video/mp4");
               // API 29 and above place the file by relative path under Movies; older releases
               // need an absolute _data path in the public Movies directory.
               if(Build.VERSION.SDK_INT >= 29) {
                  values.put("relative_path", Environment.DIRECTORY_MOVIES);
               } else {
                  values.put("_data", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), displayName).getAbsolutePath());
               }
               ContentResolver resolver = context.getContentResolver();
               Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
               // A null insert result ends the task without copying or reporting anything.
               if(uri == null) {
                  return unit;
               }

               // Any failure past the insert deletes the new MediaStore entry and rethrows, so the
               // catches below still choose task 6 or task 7.
               try {
               OutputStream output = resolver.openOutputStream(uri);
               if(output == null) {
                  return unit;
               }

               try {
                  // A missing recording throws FileNotFoundException here: output goes through
                  // closeFinally, the entry is deleted, and task 7 is launched.
                  FileInputStream input = new FileInputStream(recording);
                  try {
                     AppUtils3.copyStream(input, output, 8192);
                  } catch(Throwable copyError) {
                     try {
                        throw copyError;
                     } catch(Throwable rethrown) {
                        // On a copy error the input goes to closeFinally together with that error,
                        // and the same throwable then propagates.
                        ViewFinder.closeFinally(input, copyError);
                        throw rethrown;
                     }
                  }

                  input.close();
               } catch(Throwable streamError) {
                  try {
                     throw streamError;
                  } catch(Throwable rethrown) {
                     ViewFinder.closeFinally(output, streamError);
                     throw rethrown;
                  }
               }

               // Output is closed only after the input has been closed, and only on success.
               output.close();
               return unit;
               } catch(Throwable copyFailure) {
                  resolver.delete(uri, null, null);
                  throw copyFailure;
               }
            } catch(SecurityException e) {
               // Missing permission: handled by task 6.
               CoroutineDispatcher dispatcher = CoroutineContextHolder.defaultContext;
               // The follow-up task is created with a null continuation and launched on the
               // default context.
               CoroutineUtils.launch(Coroutines.scope(CoroutineContextHolder.defaultContext), null, null, new BackgroundTask(context, null, 6), 3);
               return unit;
            } catch(Throwable e) {
               // Any other failure: handled by task 7.
               CoroutineDispatcher dispatcher = CoroutineContextHolder.defaultContext;
               // SecurityException is caught first, so this branch gets every other failure,
               // including IOException from the copy.
               CoroutineUtils.launch(Coroutines.scope(CoroutineContextHolder.defaultContext), null, null, new BackgroundTask(context, null, 7), 3);
               return unit;
            }
         }
      }
   }
}

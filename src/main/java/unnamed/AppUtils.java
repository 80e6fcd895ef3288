/*
 * Gathers unrelated static helpers that callers use one at a time: a sorted-key search and array
 * splicing, SharedPreferences read and write wrappers, kotlinx.serialization element-name lookup,
 * a key-event dispatch path for API levels below 28, a decoder for mesh tracks packed in binary
 * boxes, focus-tree walks, and view binding for a cleanup home screen. The key-dispatch helpers
 * share static reflection caches: each Field or Method is looked up once and a matching flag
 * records that the lookup was tried. findElementIndex stores computed alternative-name maps in the
 * Json instance's schema cache, using descriptorCache as the key. bindBatteryWidget builds the
 * free-up label through bindFreeUpLabel, and both theme readers go through resolveThemeAttribute.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.measurement.internal.zzad;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.view.RingProgressView;
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetPinnedReceiver;
import com.obtetix.lib.pag.PagAnimationView;
import com.themekit.widgets.themes.R;

import io.bidmachine.protobuf.AdExtension;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Inflater;

import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.ContextDescriptorAccess;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerialDescriptorForNullable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;

/**
 * Abstract only so it cannot be instantiated; every member is static and is reached through the
 * class name.
 */
public abstract class AppUtils {
   public static final TokenKey resumeTokenKey = new TokenKey("RESUME_TOKEN", 4);
   /**
    * Not used as a cache here; findElementIndex uses this object's identity as the key under each
    * descriptor in the schema cache.
    */
   public static final ArrayPool descriptorCache = new ArrayPool(12);
   public static final android.util.LruCache sizedCache = new android.util.LruCache(20);

   /**
    * Set to true after the first lookup of the Dialog key-listener field, whether or not the field
    * was found, so a failed lookup is not retried.
    */
   public static boolean onKeyListenerFieldResolved;
   public static Field onKeyListenerField;
   /**
    * Same one-shot rule as above, for the action bar's menu-key method.
    */
   public static boolean menuKeyMethodResolved;
   public static Method onMenuKeyEventMethod;
   public static zzad measurementHelper;

   // Binary search over the table keys for (index + 1); returns the match or the insertion point.
   public static final int binarySearchIndex(IndexedTable table, int index) {
      // The keys must be in ascending order over the first entries.length slots for the halving
      // loop to be correct.
      int[] keys = table.keys;
      // The stored keys are one greater than the caller's index, so the search looks for index +
      // 1.
      int target = index + 1;
      // The upper bound comes from the entries array, so keys must be at least that long.
      int length = table.entries.length;
      int high = length - 1;
      int low = 0;
      int mid;
      while (true) {
         // No match was found. Low is now the insertion point, encoded as -low - 1 so that it
         // stays negative and stays apart from a real hit.
         if (low > high) {
            mid = -low - 1;
            break;
         }
         // Unsigned shift halves the sum without a sign error if low + high overflows.
         mid = low + high >>> 1;
         int key = keys[mid];
         if (key < target) {
            low = mid + 1;
            continue;
         }
         // The key is not below the target, so reaching this test with key <= target means the two
         // are equal and mid is the hit.
         if (key <= target) {
            break;
         }
         high = mid - 1;
      }
      // Example: keys {2, 5, 9}, index 4 gives target 5, found at 1. Index 5 gives target 6; the
      // loop ends with low 2, so mid is -3.
      if (mid >= 0) {
         return mid;
      }
      // For a miss, ~mid undoes -low - 1 and returns low, the slot where the target would be
      // inserted. Callers get the same non-negative result either way and must compare the key
      // themselves.
      return ~mid;
   }

   public static final Boolean boxBoolean(boolean value) {
      return value;
   }

   public static final Integer boxInt(int value) {
      return new Integer(value);
   }

   /**
    * The check is skipped when expected is null or negative, meaning the length is unknown. It is
    * also skipped for HEAD requests. Example: expected 100 and received 98 throw
    * IllegalStateException; expected -1 returns quietly.
    */
   public static final void checkContentLength(Long expected, long received, HttpVerbs method) {
      if (expected != null && expected >= 0L) {
         // HEAD responses carry no body, so their length is not checked
         if (!method.equals(HttpVerbs.HEAD)) {
            if (expected.longValue() != received) {
               String message = "Content-Length mismatch: expected " + expected + " bytes, but received " + received + " bytes";
               throw new IllegalStateException(message.toString());
            }
            return;
         }
      }
   }

   // Entries with a non-zero low word sort first; otherwise ordered by the float in the high word.
   public static final int compareFloatPairs(long first, long second) {
      int firstFlag;
      // The low 32 bits act only as a flag: any non-zero value counts as set.
      if ((int) (first & 0xffffffffL) != 0) {
         firstFlag = 1;
      } else {
         firstFlag = 0;
      }
      int secondFlag = (int) (0xffffffffL & second) != 0 ? 1 : 0;
      // An entry with its flag set sorts before an unset one, whatever their float parts are.
      if (firstFlag != secondFlag) {
         if (firstFlag != 0) {
            return -1;
         }
         return 1;
      }
      // When the flags are equal, the order comes from the float packed in the high 32 bits.
      // Example: 2.5 against 1.0 gives 1. A NaN difference has a signum of NaN, which the int cast
      // turns into 0.
      return (int) Math.signum(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32)));
   }

   /**
    * Wraps the code and message in an AdError whose domain string names the adapter, so callers
    * can tell which side raised it.
    */
   public static AdError mintegralAdapterError(int code, String message) {
      return new AdError(code, message, "com.google.ads.mediation.mintegral");
   }

   /**
    * Same as above, but tagged with the SDK's domain string instead of the adapter's.
    */
   public static AdError mbridgeSdkError(int code, String message) {
      return new AdError(code, message, "com.mbridge.msdk");
   }

   /**
    * A given transform wins for every element. Otherwise CharSequence and Character are appended
    * directly and anything else through toString().
    */
   public static void appendElement(Appendable appendable, Object element, kotlin.jvm.functions.Function1 transform) throws IOException {
      if (transform != null) {
         appendable.append((CharSequence) transform.invoke(element));
         return;
      }
      // A null element goes down the CharSequence path. Appendable.append(null) writes the four
      // characters "null", so this branch cannot throw for null.
      if (element == null ? true : element instanceof CharSequence) {
         appendable.append((CharSequence) element);
         return;
      }
      if (element instanceof Character) {
         appendable.append(((Character) element).charValue());
         return;
      }
      appendable.append(element.toString());
   }

   /**
    * Each bit of pushedIntMask marks a slot of the current operation that has already been filled,
    * so parameter must be below 32. Slots sit at the tail of intArgs: with intArgsSize 5, intCount
    * 2 and parameter 1, the value goes to index 4.
    */
   public static final void pushIntArgument(OperationStack stack, int parameter, int value) {
      int mask = 1 << parameter;
      int pushed = stack.pushedIntMask;
      if ((pushed & mask) == 0) {
         stack.pushedIntMask = mask | pushed;
         stack.intArgs[stack.intArgsSize - stack.currentOperation().intCount + parameter] = value;
         return;
      }
      // Filling the same slot twice for one operation goes to RuntimeChecks.fail, with the
      // parameter's name in the message.
      RuntimeChecks.fail("Already pushed argument ".concat(stack.currentOperation().intParamName(parameter)));
   }

   /**
    * Object counterpart of pushIntArgument. It uses its own mask and its own tail region of
    * objectArgs, sized by the operation's objectCount.
    */
   public static final void pushObjectArgument(OperationStack stack, int parameter, Object value) {
      int mask = 1 << parameter;
      int pushed = stack.pushedObjectMask;
      if ((pushed & mask) == 0) {
         stack.pushedObjectMask = mask | pushed;
         stack.objectArgs[stack.objectArgsSize - stack.currentOperation().objectCount + parameter] = value;
         return;
      }
      RuntimeChecks.fail("Already pushed argument ".concat(stack.currentOperation().objectParamName(parameter)));
   }

   /**
    * Returns null for anything that is not a ControlAsset.
    */
   public static AssetStyle toAssetStyle(Object source) {
      if (source instanceof AdExtension.ControlAsset) {
         AdExtension.ControlAsset asset = (AdExtension.ControlAsset) source;
         // Any Throwable raised while copying fields, such as a colour that cannot be handled, is
         // swallowed and the method returns null instead of a partly filled style.
         try {
            AssetStyle style = new AssetStyle();
            style.setMargin(asset.getMargin());
            style.setPadding(asset.getPadding());
            style.content = asset.getContent();
            style.fillColor = DiyControllerThemeHelper.INSTANCE.parseColorOrNull(asset.getFill());
            style.fontStyle = asset.getFontStyle();
            style.setWidth(asset.getWidth());
            style.setHeight(asset.getHeight());
            style.hideAfter = (float) asset.getHideafter();
            String x = asset.getX();
            // Gravity constants: CENTER_HORIZONTAL, LEFT, RIGHT
            Integer horizontalGravity = null;
            // An empty or unrecognised position string leaves the gravity null. Example: "right"
            // maps to 5.
            if (!TextUtils.isEmpty(x)) {
               switch (x) {
                  case "center":
                     horizontalGravity = 1;
                     break;
                  case "left":
                     horizontalGravity = 3;
                     break;
                  case "right":
                     horizontalGravity = 5;
                     break;
                  default:
                     break;
               }
            }
            style.horizontalGravity = horizontalGravity;
            String y = asset.getY();
            // Gravity constants: BOTTOM, CENTER_VERTICAL, TOP
            Integer verticalGravity = null;
            if (!TextUtils.isEmpty(y)) {
               switch (y) {
                  case "bottom":
                     verticalGravity = 80;
                     break;
                  case "center":
                     verticalGravity = 16;
                     break;
                  case "top":
                     verticalGravity = 48;
                     break;
                  default:
                     break;
               }
            }
            style.verticalGravity = verticalGravity;
            style.opacity = asset.getOpacity();
            style.outlined = asset.getOutlined();
            style.strokeColor = DiyControllerThemeHelper.INSTANCE.parseColorOrNull(asset.getStroke());
            style.strokeWidth = asset.getStrokeWidth();
            style.style = asset.getStyle();
            style.visible = asset.getVisible();
            return style;
         } catch (Throwable e) {
         }
      }
      return null;
   }

   /**
    * Shifts arithmetically and keeps the low 5 bits, so the result is always 0..31. Example: 224
    * shifted by 5 gives 7.
    */
   public static final int extractBits(int value, int shift) {
      return value >> shift & 0x1f;
   }

   /**
    * Returns a new array two slots longer with first and second at index and index + 1, where
    * index is 0..length. Example: [a, b, c] at index 1 becomes [a, first, second, b, c].
    */
   public static final Object[] insertTwo(Object first, Object second, Object[] array, int index) {
      Object[] result = new Object[array.length + 2];
      kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, index);
      kotlin.collections.ArraysKt.copyInto(array, result, index + 2, index, array.length);
      result[index] = first;
      result[index + 1] = second;
      return result;
   }

   /**
    * Returns a new array without the two slots at index and index + 1. Example: [a, b, c, d] at
    * index 1 becomes [a, d]. Index must leave room for two elements.
    */
   public static final Object[] removeTwo(int index, Object[] array) {
      Object[] result = new Object[array.length - 2];
      kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, index);
      kotlin.collections.ArraysKt.copyInto(array, result, index, index + 2, array.length);
      return result;
   }

   /**
    * Returns a new array without the single slot at index. The input is left unchanged.
    */
   public static final Object[] removeOne(int index, Object[] array) {
      Object[] result = new Object[array.length - 1];
      kotlin.collections.ArraysKt.copyInto(array, result, 0, 0, index);
      kotlin.collections.ArraysKt.copyInto(array, result, index, index + 1, array.length);
      return result;
   }

   /**
    * Pre-order depth-first walk: each node is updated before its children, in the order the
    * children are stored. Recursion depth equals tree depth.
    */
   public static final void visitDescendants(FocusNode node) {
      FocusUpdater.update(node);
      ObjectVector children = node.children;
      int size = children.size;
      if (size > 0) {
         Object[] content = children.content;
         int i = 0;
         do {
            // The do-while is entered only when size > 0, so an empty child vector does no work.
            visitDescendants((FocusNode) content[i]);
         } while (++i < size);
      }
   }

   public static final boolean hasOptionalAnnotation(Json json, SerialDescriptor descriptor) {
      // If the Json configuration ignores unknown keys, the answer is true without looking at the
      // descriptor.
      if (!json.getConfiguration().getIgnoreUnknownKeys()) {
         Iterable annotations = (Iterable) descriptor.getAnnotations();
         // A known-empty collection answers false at once. Otherwise the loop returns true on the
         // first IgnoreUnknownKeysMarker annotation and false once the iterator runs out.
         if (!(annotations instanceof Collection) || !((Collection) annotations).isEmpty()) {
            Iterator iterator = annotations.iterator();
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while (!((Annotation) iterator.next() instanceof IgnoreUnknownKeysMarker));
            return true;
         }
         return false;
      }
      return true;
   }

   /**
    * Mutates the caller's list by putting a placeholder at position 0 before handing the list to
    * the set.
    */
   public static void playAllTogether(AnimatorSet set, ArrayList animators) {
      int size = animators.size();
      long totalDuration = 0L;
      for (int i = 0; i < size; i++) {
         Animator animator = (Animator) animators.get(i);
         long startDelay = animator.getStartDelay();
         // Each child ends at its start delay plus its duration. Example: 300 ms with a 100 ms
         // delay and 350 ms with no delay give 400 ms.
         totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
      }
      // Placeholder animator keeps the set running for the longest child
      Animator placeholder = ValueAnimator.ofInt(0, 0);
      placeholder.setDuration(totalDuration);
      animators.add(0, placeholder);
      set.playTogether(animators);
   }

   public static boolean dispatchKeyEventCompat(androidx.core.view.KeyEventDispatcher.Component component, View view, Window.Callback callback, KeyEvent event) {
      boolean handled = false;
      if (component != null) {
         // From API 28 the component dispatches the event itself, so none of the steps below are
         // needed.
         if (Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(event);
         }
         KeyEvent.DispatcherState state = null;
         // Defaults to true, so unless event.dispatch runs and says otherwise, the event counts as
         // consumed once the window or the pre-hierarchy step has taken it.
         boolean result = true;
         if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // 8 is Window.FEATURE_ACTION_BAR and 82 is KeyEvent.KEYCODE_MENU. Only a menu key in a
            // window with an action bar is offered to the action bar first.
            if (window.hasFeature(8)) {
               ActionBar actionBar = activity.getActionBar();
               if (event.getKeyCode() == 82 && actionBar != null) {
                  // The action bar's menu key handler is not public, so it is looked up once by reflection
                  if (!menuKeyMethodResolved) {
                     try {
                        onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                     } catch (NoSuchMethodException e) {
                     }
                     // Set even when the lookup fails, so later calls skip reflection and fall
                     // through with a null method.
                     menuKeyMethodResolved = true;
                  }
                  Method method = onMenuKeyEventMethod;
                  if (method != null) {
                     try {
                        Object outcome = method.invoke(actionBar, event);
                        if (outcome != null) {
                           // A null or failed invocation leaves handled false, and dispatch
                           // continues through the window.
                           handled = (Boolean) outcome;
                        }
                     } catch (IllegalAccessException | InvocationTargetException e) {
                     }
                  }
                  if (handled) {
                     return result;
                  }
               }
            }
            // The order follows the platform: window views first, then listeners that run before
            // the hierarchy, then the activity's own key callbacks through event.dispatch.
            if (!window.superDispatchKeyEvent(event)) {
               View decorView = window.getDecorView();
               if (!androidx.core.view.KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
                  // The decor view's dispatcher state keeps long-press and repeat tracking;
                  // without a decor view, the state passed is null.
                  result = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state, activity);
               }
            }
            return result;
         }
         // A Dialog keeps its key listener in a private field, read by reflection, so the listener
         // gets the event before the window does, as on the platform.
         if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!onKeyListenerFieldResolved) {
               try {
                  (onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
               } catch (NoSuchFieldException e) {
               }
               onKeyListenerFieldResolved = true;
            }
            Field field = onKeyListenerField;
            DialogInterface.OnKeyListener listener;
            if (field != null) {
               try {
                  // If the read fails, the listener is treated as absent and dispatch goes on to
                  // the window.
                  listener = (DialogInterface.OnKeyListener) field.get(dialog);
               } catch (IllegalAccessException e) {
                  listener = null;
               }
            } else {
               listener = null;
            }
            if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
               Window window = dialog.getWindow();
               if (!window.superDispatchKeyEvent(event)) {
                  View decorView = window.getDecorView();
                  if (!androidx.core.view.KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
                     result = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state, dialog);
                  }
               }
            }
            return result;
         }
         // For other callbacks, listeners on the given view that run before the hierarchy may
         // consume the event first. The component's own dispatch comes second.
         if (view != null && androidx.core.view.KeyEventDispatcher.dispatchBeforeHierarchy(view, event) || component.superDispatchKeyEvent(event)) {
            return true;
         }
      }
      return false;
   }

   public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
      // Only acts below API 28; on later versions it always returns false.
      if (Build.VERSION.SDK_INT < 28) {
         // The tracker is kept on the view's tag and made on first use, so state lasts across
         // events for the same view.
         KeyEventTracker tracker = (KeyEventTracker) view.getTag(R.id.tag_unhandled_key_event_manager);
         Reference reference = null;
         if (tracker == null) {
            tracker = new KeyEventTracker();
            tracker.listenerViews = null;
            tracker.capturedKeys = null;
            tracker.lastDispatchedEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, tracker);
         }
         Reference lastEvent = tracker.lastDispatchedEvent;
         // A weak reference remembers the last event. The same event object arriving again skips
         // all the steps below and returns false, which stops repeated handling during one
         // dispatch.
         if (lastEvent == null || lastEvent.get() != event) {
            tracker.lastDispatchedEvent = new WeakReference<>(event);
            if (tracker.capturedKeys == null) {
               tracker.capturedKeys = new SparseArray<>();
            }
            SparseArray capturedKeys = tracker.capturedKeys;
            // ACTION_UP releases the captured key
            if (event.getAction() == 1) {
               int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
               if (indexOfKey >= 0) {
                  reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                  capturedKeys.removeAt(indexOfKey);
               }
            }
            if (reference == null) {
               reference = (WeakReference) capturedKeys.get(event.getKeyCode());
            }
            if (reference != null) {
               View target = (View) reference.get();
               if (target != null && target.isAttachedToWindow()) {
                  ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                  if (listeners != null) {
                     int last = listeners.size() - 1;
                     if (last >= 0) {
                        listeners.get(last).getClass();
                        CoroutineErrors.throwUnsupportedOperation(null);
                        return false;
                     }
                  }
               }
               // A captured key whose target view is gone, detached or has no listeners is still
               // reported as handled.
               return true;
            }
         }
      }
      return false;
   }

   public static final void removePreference(SharedPreferences preferences, String key) {
      // apply() commits in the background and does not report failure.
      preferences.edit().remove(key).apply();
   }

   /**
    * Writes only to the given editor; the caller must still call apply or commit. A null value
    * removes the key, so null never stays as a stale number.
    */
   public static final void putNullableLong(SharedPreferences.Editor editor, String key, Long value) {
      if (value == null) {
         editor.remove(key);
         return;
      }
      editor.putLong(key, value.longValue());
   }

   /**
    * A null value removes the key instead of storing a null string.
    */
   public static final void putNullableString(SharedPreferences preferences, String key, String value) {
      if (value == null) {
         removePreference(preferences, key);
         return;
      }
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString(key, value);
      editor.apply();
   }

   /**
    * The value is unboxed, so a null Integer throws NullPointerException before anything is
    * written.
    */
   public static final void putIntPreference(SharedPreferences preferences, String key, Integer value) {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt(key, value.intValue());
      editor.apply();
   }

   public static final void putLongPreference(SharedPreferences preferences, String key, Long value) {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putLong(key, value.longValue());
      editor.apply();
   }

   /**
    * The contains check returns the default for a missing key. If the key holds another type,
    * getInt throws ClassCastException, which is caught, and the default is returned.
    */
   public static final int getIntOrDefault(SharedPreferences preferences, String key, int defaultValue) {
      try {
         if (preferences.contains(key)) {
            return preferences.getInt(key, defaultValue);
         }
      } catch (Throwable e) {
      }
      return defaultValue;
   }

   public static final long getLongOrDefault(SharedPreferences preferences, String key, long defaultValue) {
      try {
         if (preferences.contains(key)) {
            return preferences.getLong(key, defaultValue);
         }
      } catch (Throwable e) {
      }
      return defaultValue;
   }

   /**
    * Returns null for a missing key, a null stored value, or a value of another type.
    */
   public static final String getStringOrNull(SharedPreferences preferences, String key) {
      try {
         if (preferences.contains(key)) {
            String value = preferences.getString(key, null);
            if (value != null) {
               return value;
            }
         }
      } catch (Throwable e) {
      }
      return null;
   }

   public static final void checkKind(Json json, SerialDescriptor descriptor) {
      Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
   }

   /**
    * First tries the descriptor's own names. Only an unknown name (-3) with alternative names
    * turned on goes to the per-Json cache.
    */
   public static final int findElementIndex(SerialDescriptor descriptor, Json json, String name) {
      checkKind(json, descriptor);
      int index = descriptor.getElementIndex(name);
      // -3 means the name is unknown; fall back to the cached alternative-name map
      if (index != -3 || !json.getConfiguration().getUseAlternativeNames()) {
         return index;
      }
      DescriptorSchemaCache schemaCache = json.get_schemaCache$kotlinx_serialization_json();
      // Builds the alternative-name map from the descriptor when the cache has none yet. It only
      // runs on a cache miss.
      DispatchTask task = new DispatchTask(19, descriptor, json);
      ConcurrentHashMap map = (ConcurrentHashMap) SchemaCacheState.map(schemaCache);
      // The schema cache maps each descriptor to a small map of its own, and descriptorCache is
      // the key for the name map inside it.
      Map descriptorEntries = (Map) map.get(descriptor);
      ArrayPool key = descriptorCache;
      Object names = null;
      Object cached;
      if (descriptorEntries != null) {
         cached = descriptorEntries.get(key);
      } else {
         cached = null;
      }
      if (cached != null) {
         names = cached;
      }
      // On a miss, the new map is stored so later lookups for this descriptor and Json skip
      // rebuilding it.
      if (names == null) {
         names = task.invoke();
         Object entries = map.get(descriptor);
         if (entries == null) {
            entries = new ConcurrentHashMap<>(2);
            map.put(descriptor, entries);
         }
         ((Map) entries).put(key, names);
      }
      Integer found = (Integer) ((Map) names).get(name);
      if (found != null) {
         return found;
      }
      // A name missing from the alternative map is still reported as -3, the same code the
      // descriptor uses.
      return -3;
   }

   /**
    * Example: with serial name "User", name "age" and an empty suffix, a miss throws
    * SerializationException "User does not contain element with name 'age'".
    */
   public static final int findElementIndexOrThrow(SerialDescriptor descriptor, Json json, String name, String suffix) {
      int index = findElementIndex(descriptor, json, name);
      if (index == -3) {
         throw new kotlinx.serialization.SerializationException(descriptor.getSerialName() + " does not contain element with name '" + name + "'" + suffix);
      }
      return index;
   }

   public static Bundle safeUnparcel(Bundle bundle) {
      if (bundle == null) {
         return null;
      }
      // Lets custom Parcelable classes inside the bundle load through the app's class loader.
      bundle.setClassLoader(AppUtils.class.getClassLoader());
      try {
         // Forces unparcelling so that bad data is detected here
         bundle.isEmpty();
         return bundle;
      } catch (BadParcelableException e) {
         // Bad parcel data turns into a null return instead of an exception for the caller.
         Log.e("MediaSessionCompat", "Could not unparcel the data.");
         return null;
      }
   }

   public static ArrayList parseTracks(ParsableByteArray input) {
      ParsableByteArray source = input;
      // A first byte other than 0 ends parsing with null; the next 7 header bytes are skipped
      // unread.
      if (input.readUnsignedByte() != 0) {
         return null;
      }
      input.skipBytes(7);
      int encoding = input.readInt();
      // deflate-compressed payload
      if (encoding == 1684433976) {
         source = new ParsableByteArray();
         // true requests raw deflate with no zlib header. end() runs on every path, including when
         // inflate throws, so native memory is released.
         Inflater inflater = new Inflater(true);
         boolean inflated;
         try {
            inflated = InflateUtils.inflate(input, source, inflater);
         } catch (Throwable e) {
            inflater.end();
            throw e;
         }
         if (!inflated) {
            inflater.end();
            return null;
         }
         inflater.end();
      } else if (encoding != 1918990112) {
         // neither compressed nor raw
         return null;
      }
      ArrayList tracks = new ArrayList<>();
      // The box walk reads from the inflated buffer in the compressed case and from the input
      // otherwise.
      int position = source.position;
      int limit = source.limit;
      int next;
      for (; position < limit; position = next) {
         // Each box's size includes its own size field, because next is measured from the position
         // before that read.
         next = source.readInt() + position;
         // A size that does not move forward, or that runs past the limit, fails the whole parse
         // with null instead of looping or reading out of bounds.
         if (next <= position || next > limit) {
            return null;
         }
         // mesh box
         if (source.readInt() == 1835365224) {
            TrackSet trackSet = null;
            meshParse: {
               int vertexCount = source.readInt();
               // The caps on vertices (10000), coordinates (32000) and indices (128000) limit the
               // memory that header values can ask for. Going over any cap discards the whole
               // result.
               if (vertexCount > 10000) {
                  break meshParse;
               }
               float[] vertices = new float[vertexCount];
               for (int i = 0; i < vertexCount; i++) {
                  vertices[i] = Float.intBitsToFloat(source.readInt());
               }
               int coordCount = source.readInt();
               if (coordCount > 32000) {
                  break meshParse;
               }
               double log2 = Math.log(2.0);
               // Each delta is given ceil(log2(2 * vertexCount)) bits. Example: 100 vertices give
               // log2(200) ≈ 7.64, so 8 bits.
               int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
               byte[] data = source.data;
               // The bit reader works on the whole backing array, so it is placed at the current
               // byte position times 8.
               BitReader reader = new BitReader(data, data.length, 5, false, false);
               reader.seekToBit(source.position * 8);
               float[] coords = new float[coordCount * 5];
               int[] previous = new int[5];
               int coordIndex = 0;
               for (int c = 0; c < coordCount; c++) {
                  for (int k = 0; k < 5; k++) {
                     // Each of the 5 components keeps its own running value, so a delta adds to
                     // the same component of the previous coordinate.
                     int last = previous[k];
                     int encoded = reader.readBits(vertexBits);
                     // zig-zag decoded delta
                     int value = (encoded >> 1 ^ -(encoded & 1)) + last;
                     // Example: encoded 5 decodes to -3 and encoded 4 to 2. A running index
                     // outside the vertex table discards the whole mesh.
                     if (value >= vertexCount || value < 0) {
                        break meshParse;
                     }
                     coords[coordIndex] = vertices[value];
                     previous[k] = value;
                     coordIndex++;
                  }
               }
               // Rounds up to the next byte boundary before the segment table. Example: bit 13
               // becomes 16.
               reader.seekToBit(reader.getBitPosition() + 7 & ~7);
               int segmentCount = reader.readBits(32);
               TrackSegment[] segments = new TrackSegment[segmentCount];
               for (int s = 0; s < segmentCount; s++) {
                  int textureId = reader.readBits(8);
                  int drawMode = reader.readBits(8);
                  int indexCount = reader.readBits(32);
                  if (indexCount > 128000) {
                     break meshParse;
                  }
                  // Index deltas are sized from the coordinate count. The running index starts
                  // again at 0 in each segment.
                  int indexBits = (int) Math.ceil(Math.log(coordCount * 2.0) / log2);
                  float[] positions = new float[indexCount * 3];
                  float[] textureCoords = new float[indexCount * 2];
                  int index = 0;
                  for (int v = 0; v < indexCount; v++) {
                     int encoded = reader.readBits(indexBits);
                     index = (encoded >> 1 ^ -(encoded & 1)) + index;
                     if (index < 0 || index >= coordCount) {
                        break meshParse;
                     }
                     // Each index picks a 5-float coordinate: the first three go to positions and
                     // the last two to texture coordinates.
                     int positionOffset = v * 3;
                     int coordOffset = index * 5;
                     positions[positionOffset] = coords[coordOffset];
                     positions[positionOffset + 1] = coords[coordOffset + 1];
                     positions[positionOffset + 2] = coords[coordOffset + 2];
                     int textureOffset = v * 2;
                     textureCoords[textureOffset] = coords[coordOffset + 3];
                     textureCoords[textureOffset + 1] = coords[coordOffset + 4];
                  }
                  segments[s] = new TrackSegment(textureId, positions, textureCoords, drawMode, 0);
               }
               trackSet = new TrackSet(segments);
            }
            // Any mesh that fails validation makes the whole parse return null, even if earlier
            // tracks were valid.
            if (trackSet == null) {
               return null;
            }
            tracks.add(trackSet);
         }
         // Jumps by the box size, not by what the bit reader consumed, so boxes of other types are
         // skipped and padding is ignored.
         source.setPosition(next);
      }
      return tracks;
   }

   public static final FocusNode findActiveNode(FocusNode node) {
      // States 0 and 2 stop at this node, and states 3 and 5 have no active node. States 1 and 4
      // descend through focusedChild.
      switch (node.state.ordinal()) {
         case 0:
         case 2:
            return node;
         case 1:
         case 4:
            FocusNode child = node.focusedChild;
            if (child != null) {
               FocusNode found = findActiveNode(child);
               if (found != null) {
                  return found;
               }
            }
            // Reached when a node in state 1 or 4 has no focused child, or the child's subtree
            // gives no result; the error is reported and null is returned.
            ErrorReporter.report("no child");
            return null;
         case 3:
         case 5:
            return null;
         default:
            ErrorReporter.noWhenBranchMatched();
            return null;
      }
   }

   /**
    * Context descriptors give their class directly. Nullable wrappers are unwrapped until a
    * context descriptor or some other descriptor is found, and anything else gives null.
    */
   public static final KClass getClassOfDescriptor(SerialDescriptor descriptor) {
      if (ContextDescriptorAccess.isContextDescriptor(descriptor)) {
         return ContextDescriptorAccess.kClass(descriptor);
      }
      if (descriptor instanceof SerialDescriptorForNullable) {
         return getClassOfDescriptor(((SerialDescriptorForNullable) descriptor).getOriginal$kotlinx_serialization_core());
      }
      return null;
   }

   public static void bindFreeUpLabel(FreeUpLabelBinding binding, Activity activity, boolean showAnimation, String freeUpGb) {
      TextView label = binding.labelText;
      PagAnimationView animation = binding.animationView;
      View badge = binding.badgeView;
      // With showAnimation, the amount is replaced by a bold, highlighted "GB" and the badge and
      // animation are shown.
      if (showAnimation) {
         badge.setVisibility(View.VISIBLE);
         // play() is called only when the animation changes from hidden to visible, so repeated
         // binds don't restart it.
         if (animation.getVisibility() != View.VISIBLE) {
            animation.setVisibility(View.VISIBLE);
            animation.play();
         }
         String suffix = activity.getString(R.string.cleanup_home_free_up_suffix);
         String text = "GB".concat(suffix);
         SpannableString spannable = new SpannableString(text);
         // The span covers indices 0..2, which is exactly the two-character "GB" prefix; the
         // suffix gets the title colour.
         spannable.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, R.color.cleanup_home_photo_compressor)), 0,
                 2, 33);
         spannable.setSpan(new StyleSpan(1), 0, 2, 33);
         spannable.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, R.color.favorites_title_color)), 2,
                 text.length(), 33);
         label.setText(spannable);
         return;
      }
      badge.setVisibility(View.GONE);
      animation.setVisibility(View.GONE);
      String prefix = activity.getString(R.string.cleanup_home_free_up_prefix);
      String suffix = activity.getString(R.string.cleanup_home_free_up_suffix);
      // The amount is trimmed first so the span bounds computed below match its characters.
      String amount = StringUtils.trim(freeUpGb).toString();
      String text = prefix + " " + amount + suffix;
      SpannableString spannable = new SpannableString(text);
      // The + 1 skips the space after the prefix. Example: with a 7-character prefix and the
      // amount "1.5", the highlight runs from 8 to 11.
      int amountStart = prefix.length() + 1;
      int amountEnd = amount.length() + amountStart;
      int titleColor = androidx.core.content.ContextCompat.getColor(activity, R.color.favorites_title_color);
      spannable.setSpan(new ForegroundColorSpan(titleColor), 0, amountStart, 33);
      spannable.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, R.color.cleanup_home_photo_compressor)), amountStart, amountEnd,
              33);
      spannable.setSpan(new StyleSpan(1), amountStart, amountEnd, 33);
      spannable.setSpan(new ForegroundColorSpan(titleColor), amountEnd, text.length(), 33);
      label.setText(spannable);
   }

   public static void bindBatteryWidget(Activity activity, FreeUpLabelBinding freeUpLabelRowBinding, ComponentBuilder batteryWidgetBinding) {
      Analytics3.instance.refresh();
      boolean enabled = ControllerHelper.hasStoragePermissions(activity);
      String fallback = "-GB";
      boolean showAnimation = false;
      // Without storage permission, the label shows "-GB" with no animation.
      if (!enabled) {
         bindFreeUpLabel(freeUpLabelRowBinding, activity, false, "-GB");
      } else {
         ViewState config = CleanupScanState.currentConfig();
         // The animation shows while a scan is not running and the state is still caching or below
         // full progress.
         if (!CleanupScanState.isActive() && (config.isCaching || config.progress < 1.0F)) {
            showAnimation = true;
         }
         String freeUp;
         if (!ControllerHelper.hasStoragePermissions(activity)) {
            freeUp = null;
         } else {
            freeUp = FileSizeFormatter.toDecimalString(((ViewState) CacheEvictor.stateHolder.state.getValue()).stats.usedBytes);
         }
         // "-GB" is shown without storage access or when no size string is available.
         bindFreeUpLabel(freeUpLabelRowBinding, activity, showAnimation, freeUp != null ? freeUp : fallback);
      }
      // Levels outside 0..100 are shown as 0 progress. Example: a level of 50 gives 0.5 and "50%".
      int level = BatteryCapacityUtils.getBatteryLevelPercent(activity);
      float progress;
      if (level >= 0 && level < 101) {
         progress = level / 100.0F;
      } else {
         progress = 0.0F;
      }
      TextView status = (TextView) batteryWidgetBinding.statusText;
      // Thresholds: 100 and up is full, 50..99 plenty, 21..49 enough, 1..20 low, and anything
      // below 1, including negative error values, is empty.
      String statusText = activity.getString(level >= 100 ? R.string.cleanup_home_battery_fully_charged
              : level >= 50 ? R.string.cleanup_home_battery_plenty
              : level >= 21 ? R.string.cleanup_home_battery_enough
              : level >= 1 ? R.string.cleanup_home_battery_low : R.string.cleanup_home_battery_empty);
      status.setText(statusText);
      RingProgressView ring = (RingProgressView) batteryWidgetBinding.progressView;
      ((TextView) batteryWidgetBinding.percentText).setText((int) (100.0F * progress) + "%");
      ring.setProgress(progress);
   }

   public static TypedValue resolveThemeAttribute(int attribute, Context context) {
      TypedValue value = new TypedValue();
      // true makes the theme follow resource references to the final value. An attribute the theme
      // does not define gives null.
      if (context.getTheme().resolveAttribute(attribute, value, true)) {
         return value;
      }
      return null;
   }

   public static boolean getThemeBoolean(Context context, int attribute, boolean defaultValue) {
      TypedValue value = resolveThemeAttribute(attribute, context);
      // 18 is TypedValue.TYPE_INT_BOOLEAN
      if (value != null && value.type == 18) {
         return value.data != 0;
      }
      return defaultValue;
   }

   public static TypedValue resolveRequiredThemeAttribute(Context context, int attribute, String componentName) {
      TypedValue value = resolveThemeAttribute(attribute, context);
      if (value != null) {
         return value;
      }
      // The message names both the component and the attribute's resource name, so the failure
      // points to the theme entry that is missing.
      ResultMapper.fail("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
              new Object[]{componentName, context.getResources().getResourceName(attribute)});
      return null;
   }

   public static void checkNullAlignment(String name, int mode, java.util.List pairs, int side) {
      if (name != null && mode != 1) {
         // 0 = nothing seen yet, 1 = non-null values seen, 2 = null values seen
         int seen = 0;
         java.util.ListIterator iterator = pairs.listIterator(0);
         while (iterator.hasNext()) {
            ValuePair pair = (ValuePair) iterator.next();
            if ((side == 1 ? pair.first : pair.second) == null) {
               if (seen == 1) {
                  return;
               }
               seen = 2;
            } else {
               if (seen == 2) {
                  return;
               }
               seen = 1;
            }
         }
         return;
      }
   }

   public static PendingIntent createPinWidgetIntent(Context context, MyWidgetEntity entity) {
      Intent intent = new Intent(context, WidgetPinnedReceiver.class);
      intent.setAction("widget.action.APPWIDGET_CREATE");
      intent.putExtra("WIDGET_OR_THEME_KEY", entity.getKey());
      // Only positions 0..2 are sent; other positions leave the extra out.
      if (entity.getPosition() > -1 && entity.getPosition() < 3) {
         intent.putExtra("THEME_WIDGET_POSITION", entity.getPosition());
      }
      // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
      PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 201326592);
      return broadcast;
   }

   // Half the diagonal of the packed size, optionally extended by 10dp.
   public static final float computeTouchRadius(PixelDensity density, boolean extended, long packedSize) {
      // The integer width and height are repacked as floats so both can be read back as a float
      // pair.
      long size = CollectionArrays.packFloats(IntSizes.width(packedSize), IntSizes.height(packedSize));
      float width = PackedOffset.getX(size);
      float widthSquared = PackedOffset.getX(size) * width;
      float height = PackedOffset.getY(size);
      // Half the diagonal, so a circle of this radius covers the whole box. Example: 30 by 40
      // gives a diagonal of 50 and a radius of 25.
      float radius = (float) Math.sqrt(PackedOffset.getY(size) * height + widthSquared) / 2.0F;
      // The extended form adds 10dp converted with the given density, widening the touch area on
      // every side.
      if (extended) {
         return density.dpToPx(10.0F) + radius;
      }
      return radius;
   }
}

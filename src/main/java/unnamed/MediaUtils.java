/*
 * Static helpers for three kinds of work: in-place cleanup of byte buffers and frame-size lookups
 * over the constant tables, view handling (detaching, adding, finding the content root, window
 * bounds), and app-level state read through ThemeApplication. Most methods stand alone.
 * unescapeRbsp is the exception: it shares the growable emulationPreventionPositions array with
 * any other caller, so it holds lock for its whole run. addViewSafely relies on removeFromParent
 * so that a view that already has a parent can be moved rather than rejected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MediaUtils {

	public static final int[] frameMultipliers = {1, 2, 3, 6};
	public static final int[] mpegSampleRates = {48000, 44100, 32000};
	public static final int[] mpegLowSampleRates = {24000, 22050, 16000};
	public static final int[] channelCountTable = {2, 1, 2, 3, 3, 4, 4, 5};
	public static final int[] mpegBitrates = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
	public static final int[] mpegFrameSizes = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
	public static final String[] interpolatorNames = {"standard", "accelerate", "decelerate", "linear"};
	public static final byte[] nalStartCode = {0, 0, 0, 1};
	public static final float[] pixelAspectRatios = {1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};
	public static final Object lock = new Object();
	/**
	 * Scratch list of escape offsets used by unescapeRbsp. It only grows, by doubling, and is read
	 * and written only while lock is held.
	 */
	public static int[] emulationPreventionPositions = new int[10];

	/**
	 * Derived once from the config flag and cached on ThemeApplication.
	 */
	public static UnlockMode getUnlockMode() {
		return ThemeApplication.getUnlockMode();
	}

	/**
	 * Linear search of the half-open range [start, end). Returns -1 if the value is absent or if
	 * start >= end.
	 */
	public static int indexOf(int value, int start, int end, int[] array) {
		for (; start < end; start++) {
			if (array[start] == value) {
				return start;
			}
		}
		return -1;
	}

	public static final void throwInvalidApplier() {
		throw new IllegalStateException("Invalid applier");
	}

	/**
	 * Returns Unit.INSTANCE only after a removal. Returns null when view has no parent or the
	 * parent is not a ViewGroup.
	 */
	public static final kotlin.Unit removeFromParent(View view) {
		ViewParent parent = view.getParent();
		ViewGroup group;
		if (parent instanceof ViewGroup) {
			group = (ViewGroup) parent;
		} else {
			group = null;
		}
		if (group != null) {
			group.removeView(view);
			return kotlin.Unit.INSTANCE;
		}
		return null;
	}

	/**
	 * A dead ViewTreeObserver throws when listeners are removed from it, so in that case the
	 * removal is skipped instead.
	 */
	public static final void removePreDrawListener(View view, ViewTreeObserver.OnPreDrawListener listener) {
		ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
		if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
			viewTreeObserver.removeOnPreDrawListener(listener);
		}
	}

	/**
	 * Clamps to the int range rather than wrapping: 3000000000L becomes Integer.MAX_VALUE, while a
	 * plain (int) cast would give a negative number.
	 */
	public static int saturatedCast(long value) {
		if (value > 2147483647L) {
			return Integer.MAX_VALUE;
		}
		if (value < -2147483648L) {
			return Integer.MIN_VALUE;
		}
		return (int) value;
	}

	public static final void setSpan(SpannableString string, Object span, int start, int end) {
		string.setSpan(span, start, end, 33);
	}

	/**
	 * Clears both holders after releasing them, so a repeated call finds null and releases nothing
	 * twice. The player is released before its surface.
	 */
	public static final void releasePlayer(ObjectHolder playerRef, ObjectHolder surfaceRef) {
		MediaPlayer player = (MediaPlayer) playerRef.value;
		if (player != null) {
			player.release();
		}
		playerRef.value = null;
		Surface surface = (Surface) surfaceRef.value;
		if (surface != null) {
			surface.release();
		}
		surfaceRef.value = null;
	}

	/**
	 * Compacts data in place by removing the third byte of each 0,0,3 sequence found before limit,
	 * and returns the new length. For {1,0,0,3,2} with limit 5, one match is recorded at 1, the
	 * result is {1,0,0,2} and 4 is returned.
	 */
	public static int unescapeRbsp(byte[] data, int limit) {
		int unescapedLength;
		synchronized (lock) {
			int position = 0;
			int count = 0;
			while (position < limit) {
				// Advances to the next match. Once fewer than three bytes remain, position jumps
				// to limit, which ends both loops without recording a match.
				while (true) {
					if (position < limit - 2) {
						if (data[position] != 0 || data[position + 1] != 0 || data[position + 2] != 3) {
							position++;
							continue;
						}
					} else {
						position = limit;
					}
					if (position < limit) {
						int[] positions = emulationPreventionPositions;
						if (positions.length <= count) {
							emulationPreventionPositions = Arrays.copyOf(positions, positions.length * 2);
						}
						emulationPreventionPositions[count] = position;
						// Skips the whole 0,0,3 sequence, so its zeros cannot start an overlapping
						// match.
						position += 3;
						count++;
					}
					break;
				}
			}
			unescapedLength = limit - count;
			int outputPosition = 0;
			int inputPosition = 0;
			// For each recorded match, copies the bytes before it, writes the two zeros back and
			// drops the 3. inputPosition moves 3 past the match while outputPosition moves only 2
			// past it.
			for (int i = 0; i < count; i++) {
				int copyLength = emulationPreventionPositions[i] - inputPosition;
				System.arraycopy(data, inputPosition, data, outputPosition, copyLength);
				int zeroPosition = outputPosition + copyLength;
				data[zeroPosition] = 0;
				outputPosition = zeroPosition + 2;
				data[zeroPosition + 1] = 0;
				inputPosition += copyLength + 3;
			}
			// Copies the tail after the last match; the source and target ranges can overlap,
			// which System.arraycopy handles.
			System.arraycopy(data, inputPosition, data, outputPosition, unescapedLength - outputPosition);
		}
		return unescapedLength;
	}

	/**
	 * Detaches the view first, then appends it at index -1, the end. Any throwable is swallowed,
	 * and the caller only sees false.
	 */
	public static final boolean addViewSafely(ViewGroup group, View view, ViewGroup.LayoutParams params) {
		Boolean added = null;
		try {
			removeFromParent(view);
			if (params != null) {
				group.addView(view, -1, params);
			} else {
				group.addView(view, -1);
			}
			added = Boolean.TRUE;
		} catch (Throwable e) {}
		return Intrinsics.areEqual(added, Boolean.TRUE);
	}

	/**
	 * Only moves the flag from FALSE to TRUE. A false argument, a TRUE value or a null value
	 * leaves it unchanged.
	 */
	public static void enableFlag(boolean enable) {
		if (enable) {
			androidx.lifecycle.MutableLiveData flag = ThemeApplication.flagState;
			if (Intrinsics.areEqual(flag.getValue(), Boolean.FALSE)) {
				flag.setValue(Boolean.TRUE);
			}
		}
	}

	/**
	 * True when either mode is 1 or 2, or is 4 while its paired value is 2. For example, firstMode
	 * 4 with first 3 fails, but secondMode 2 still returns true.
	 */
	public static boolean hasSupportedMode(int first, int second, int firstMode, int secondMode) {
		return (firstMode != 1 && firstMode != 2 && (firstMode != 4 || first == 2) ? 0 : 1) != 0
				|| (secondMode != 1 && secondMode != 2 && (secondMode != 4 || second == 2) ? 0 : 1) != 0;
	}

	/**
	 * The array must have at least three elements.
	 */
	public static void resetPrefixFlags(boolean[] prefixFlags) {
		prefixFlags[0] = false;
		prefixFlags[1] = false;
		prefixFlags[2] = false;
	}

	/**
	 * Walks up through View parents until it finds the content view. If there is none, it returns
	 * the topmost View ancestor, or null when the view has no View parent at all.
	 */
	public static final View findContentRoot(View view) {
		if (view.getId() == android.R.id.content) {
			return view;
		}
		ViewParent parent = view.getParent();
		View ancestor = null;
		for (; parent instanceof View; parent = ancestor.getParent()) {
			ancestor = (View) parent;
			if (ancestor.getId() == android.R.id.content) {
				return ancestor;
			}
		}
		return ancestor;
	}

	/**
	 * Any failure, including a missing field, retries on the superclass. null is returned once the
	 * hierarchy is exhausted, which looks the same as a field that holds null.
	 */
	public static Object readField(Object target, Class type, String name) {
		try {
			Field declaredField = type.getDeclaredField(name);
			declaredField.setAccessible(true);
			return declaredField.get(target);
		} catch (Throwable e) {
			Class superclass = type.getSuperclass();
			if (superclass == null) {
				return null;
			}
			return readField(target, superclass, name);
		}
	}

	/**
	 * Follows a chain of field names, each one read from the previous result's runtime class. An
	 * empty array gives null rather than target.
	 */
	public static Object readFieldPath(Object target, String[] names) {
		if (names.length != 0) {
			for (String name : names) {
				target = readField(target, target.getClass(), name);
				if (target == null) {
					return null;
				}
			}
			return target;
		}
		return null;
	}

	/**
	 * For code 44100 (index 1) with frameSizeCode 5: halfCode 2, table value 104, so (1 + 104) * 2
	 * = 210. For 32000 with frameSizeCode 4: bitrate 48 * 6 = 288. For 48000 it would be 48 * 4 =
	 * 192.
	 */
	public static int getFrameSize(int sampleRateCode, int frameSizeCode) {
		int halfCode = frameSizeCode / 2;
		// frameSizeCode may range from 0 to 37 so that halfCode stays under the tables' 19
		// entries; anything out of range gives -1.
		if (sampleRateCode >= 0 && sampleRateCode < 3 && frameSizeCode >= 0 && halfCode < 19) {
			int sampleRate = mpegSampleRates[sampleRateCode];
			if (sampleRate == 44100) {
				int frameSize = mpegFrameSizes[halfCode];
				return (frameSizeCode % 2 + frameSize) * 2;
			}
			int bitrate = mpegBitrates[halfCode];
			if (sampleRate == 32000) {
				return bitrate * 6;
			}
			return bitrate * 4;
		}
		return -1;
	}

	public static long getInstallTime() {
		// Zero means the value is not cached. A stored zero stays uncached, so each later call
		// reads the preferences and reports the error again.
		if (ThemeApplication.installTime == 0L) {
			Reference contextRef = WidgetSettings.contextRef;
			Context context;
			// Prefers the context held by WidgetSettings.contextRef and falls back to the
			// application context when that is unset or cleared.
			if (contextRef == null || (context = (Context) contextRef.get()) == null) {
				context = ThemeApplication.appContext;
			}
			SharedPreferences sharedPreferences = context.getApplicationContext()
					.getSharedPreferences("ad_mediation_prefs", 0);
			if ((ThemeApplication.installTime = sharedPreferences.getLong("app_install_time", 0L)) == 0L) {
				Log.e("ThemeApp", "getInstallTime() Cannot get install time");
				ErrorReporter.getInstance().report(new RuntimeException("Cannot get install time"));
			}
		}
		return ThemeApplication.installTime;
	}

	/**
	 * For a 100x50 view placed at (10, 20) in its window, returns Rect(10, 20, 110, 70).
	 */
	public static final Rect getWindowRect(View view) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		return new Rect(location[0], location[1], view.getWidth() + location[0], view.getHeight() + location[1]);
	}

	/**
	 * The unchecked cast is erased, so any throwable, checked ones included, is thrown as-is
	 * without being declared. The return type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

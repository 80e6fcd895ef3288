/*
 * Groups static helpers on top of MediaUtils: a full-screen live preview that grows out of a
 * tapped view, plays a looping local video on a TextureView and shrinks back on dismiss; FLAC
 * frame header checking; CEA-608 caption extraction from SEI payloads; scale picking; and small
 * view helpers. The preview runs showLivePreview, then startVideoPlayback (at once, from a
 * download task or from the surface listener), with animatePreview moving both the image and video
 * views and dismissPreview shrinking them back. Its state lives in BooleanBox and ObjectHolder
 * cells that its listeners, closer, back callback and lifecycle observer all share, so each path
 * reads the same dismissed, started and player values. checkFrameHeader reads header fields in
 * stream order and relies on resolveSampleRateFromCode to consume any extra block-size bytes
 * before the rate and CRC are read.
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

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.TrackOutput;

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

import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The roles of MediaUtils whose types are still missing, moved here unchanged so that MediaUtils
 * compiles; they keep MediaUtils' tables and helpers through the superclass.
 */
public abstract class MediaUtilsExtra extends MediaUtils {

	/**
	 * A null view is ignored; otherwise a ViewRunnable of kind 0 is posted to the UI thread, so
	 * its action runs later, not inside this call.
	 */
	public static final void postPrimaryViewAction(View view) {
		if (view == null) {
			return;
		}
		UiThread.post(new ViewRunnable(view, 0));
	}

	/**
	 * Decodes a 4-bit FLAC block-size code into samples per block; code 0 and anything above 15
	 * give -1, which checkFrameHeader treats as a bad header.
	 */
	public static int resolveSampleRateFromCode(int code, ParsableByteArray reader) {
		switch (code) {
		case 1:
			return 192;
		case 2:
		case 3:
		case 4:
		case 5:
			// Each step doubles 576: code 2 gives 576, code 4 gives 576 << 2 = 2304.
			return 576 << code - 2;
		case 6:
			// Codes 6 and 7 read the size minus one from the next one or two bytes, advancing
			// reader, so the caller must be positioned right after the coded frame number.
			return reader.readUnsignedByte() + 1;
		case 7:
			return reader.readUnsignedShort() + 1;
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			// Each step doubles 256: code 8 gives 256, code 10 gives 1024, code 15 gives 32768.
			return 256 << code - 8;
		default:
			return -1;
		}
	}

	/**
	 * Does nothing unless the view sits in an unfinished, undestroyed Activity and has a nonzero
	 * laid-out size; at most one overlay tagged fullscreen_live_preview_overlay is kept in the
	 * content view.
	 */
	public static final void showLivePreview(View view, String videoUrl, String thumbnailUrl, PreviewCallbacks callbacks) {
		Context context = view.getContext();
		Activity activity;
		if (context instanceof Activity) {
			activity = (Activity) context;
		} else {
			activity = null;
		}
		if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && view.getWidth() > 0
				&& view.getHeight() > 0) {
			ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
			if (group != null) {
				int childCount = group.getChildCount();
				int index = 0;
				View existingOverlay;
				// Scans the content view's children for an overlay from an earlier call; finding
				// one ends the call so a second tap cannot stack overlays.
				while (true) {
					if (index >= childCount) {
						existingOverlay = null;
						break;
					}
					existingOverlay = group.getChildAt(index);
					if (Intrinsics.areEqual(existingOverlay.getTag(), "fullscreen_live_preview_overlay")) {
						break;
					}
					index++;
				}
				if (existingOverlay != null) {
					return;
				}
				// The source view's screen position and size are taken once here; the grow
				// animation, the layout listener and every dismiss path shrink back to these same
				// numbers.
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				float startX = location[0];
				float startY = location[1];
				int width = view.getWidth();
				int height = view.getHeight();
				View root = LayoutInflater.from(activity).inflate(R.layout.dialog_live_preview, null, false);
				// missingId always names the first required view not found, so the error below
				// reports the right id.
				int missingId = R.id.preview_dim;
				View dimView = root.findViewById(R.id.preview_dim);
				if (dimView != null) {
					missingId = R.id.preview_image;
					ImageView imageView = (ImageView) root.findViewById(R.id.preview_image);
					if (imageView != null) {
						missingId = R.id.preview_video;
						TextureView textureView = (TextureView) root.findViewById(R.id.preview_video);
						if (textureView != null) {
							FrameLayout overlay = (FrameLayout) root;
							LayoutBinding binding = new LayoutBinding(overlay, dimView, imageView, textureView, 22);
							ImageView sourceImage;
							if (view instanceof ImageView) {
								sourceImage = (ImageView) view;
							} else {
								sourceImage = null;
							}
							if (sourceImage != null) {
								Drawable drawable = sourceImage.getDrawable();
								if (drawable != null) {
									imageView.setImageDrawable(drawable);
								}
							}
							overlay.setTag("fullscreen_live_preview_overlay");
							// A failure of DiyStorage.getLiveFile is caught and becomes a null
							// file, which sends the preview to the download path instead of
							// aborting.
							Object fileResult;
							try {
								fileResult = DiyStorage.getLiveFile(activity, videoUrl);
							} catch (Throwable e) {
								fileResult = new Result.Failure(e);
							}
							File file = (File) (fileResult instanceof Result.Failure ? null : fileResult);
							// A path that doesn't exist or isn't a regular file counts as not
							// cached.
							if (file == null || !file.exists() || !file.isFile()) {
								file = null;
							}
							LifecycleOwner lifecycleHost;
							if (activity instanceof LifecycleOwner) {
								lifecycleHost = (LifecycleOwner) activity;
							} else {
								lifecycleHost = null;
							}
							// A SupervisorJob keeps one failing child, such as the download, from
							// cancelling the scope, and the main immediate dispatcher runs work on
							// the UI thread without an extra post when already there.
							CompletableJob job = SupervisorKt.SupervisorJob(null);
							CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(CoroutineContextHolder.mainContext.getImmediate()));
							// These cells are shared by reference: the click listeners, closer,
							// surface listener, player callbacks and download task all see each
							// other's writes.
							BooleanBox dismissed = new BooleanBox();
							ObjectHolder backCallbackRef = new ObjectHolder(0);
							ObjectHolder lifecycleObserverRef = new ObjectHolder(0);
							ObjectHolder playerRef = new ObjectHolder(0);
							ObjectHolder surfaceRef = new ObjectHolder(0);
							ObjectHolder pendingFileRef = new ObjectHolder(0);
							BooleanBox playbackStarted = new BooleanBox();
							BooleanBox videoReady = new BooleanBox();
							ObjectHolder downloadJobRef = new ObjectHolder(0);
							PreviewCloser closer = new PreviewCloser(binding, downloadJobRef, scope, backCallbackRef, activity, lifecycleObserverRef, playerRef, surfaceRef, lifecycleHost);
							// Kinds 0, 1 and 2 serve the overlay, the video and the image; all
							// close through the same dismissed flag and source bounds.
							PreviewClickListener overlayClick = new PreviewClickListener(dismissed, overlay, width, height, startX, startY, binding, closer, callbacks, 0);
							overlay.setOnClickListener(overlayClick);
							textureView.setOnClickListener(new PreviewClickListener(dismissed, overlay, width, height, startX, startY, binding, closer, callbacks, 1));
							imageView.setOnClickListener(new PreviewClickListener(dismissed, overlay, width, height, startX, startY, binding, closer, callbacks, 2));
							com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(thumbnailUrl).into(imageView);
							imageView.setVisibility(View.VISIBLE);
							textureView.setVisibility(View.VISIBLE);
							// The observer is built before the back callback so both exist when
							// registration below happens.
							lifecycleObserverRef.value = new IndexedObserver(2, dismissed, overlay, closer, callbacks);
							textureView.setSurfaceTextureListener(new PreviewSurfaceListener(pendingFileRef, playbackStarted, binding, videoReady, playerRef, surfaceRef,
									scope));
							// Registering with lifecycleHost ties the back callback to the
							// activity's lifecycle, so the dispatcher drops it when that lifecycle
							// is destroyed.
							if (activity instanceof ComponentActivity && lifecycleHost != null) {
								backCallbackRef.value = new PreviewBackCallback(dismissed, overlay, width, height, startX, startY, binding, closer, callbacks);
								OnBackPressedDispatcher onBackPressedDispatcher = ((ComponentActivity) activity).getOnBackPressedDispatcher();
								Object backCallback = backCallbackRef.value;
								onBackPressedDispatcher.addCallback(lifecycleHost, (OnBackPressedCallback) backCallback);
							}
							LifecycleObserver observer = (LifecycleObserver) lifecycleObserverRef.value;
							if (observer != null && lifecycleHost != null) {
								Lifecycle lifecycle = lifecycleHost.getLifecycle();
								if (lifecycle != null) {
									lifecycle.addObserver(observer);
								}
							}
							// -1 is MATCH_PARENT in both directions, so the overlay covers the
							// whole content view.
							group.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
							callbacks.onShow.invoke();
							// An overlay that already has a layout animates at once; otherwise its
							// width and height would still be 0, so PreviewLayoutListener waits
							// for the first layout.
							if (overlay.isLaidOut() && !overlay.isLayoutRequested()) {
								if (!dismissed.value) {
									// Start from the source view's bounds and grow to full screen.
									int overlayWidth = overlay.getWidth();
									int overlayHeight = overlay.getHeight();
									// Example: a 270x480 source in a 1080x1920 overlay starts at
									// scale 0.25 each way; a zero overlay size falls back to 1.
									float startScaleX = overlayWidth > 0 ? (float) width / overlayWidth : 1.0F;
									float startScaleY = overlayHeight > 0 ? (float) height / overlayHeight : 1.0F;
									int[] overlayLocation = new int[2];
									overlay.getLocationOnScreen(overlayLocation);
									// With the pivot at the top-left corner, this translation puts
									// the scaled views exactly over the source view's on-screen
									// bounds.
									float offsetX = startX - overlayLocation[0];
									float offsetY = startY - overlayLocation[1];
									for (View target : (List<View>) CollectionsKt.listOf(new View[]{imageView, textureView})) {
										target.setPivotX(0.0F);
										target.setPivotY(0.0F);
										target.setTranslationX(offsetX);
										target.setTranslationY(offsetY);
										target.setScaleX(startScaleX);
										target.setScaleY(startScaleY);
									}
									dimView.setAlpha(0.0F);
									// Grows to zero translation and scale 1 over 260 ms with
									// deceleration; no end action is needed when opening.
									animatePreview(binding, 0.0F, 0.0F, 1.0F, 1.0F, 260L, false, null);
									dimView.animate().alpha(1.0F).setDuration(260L).start();
								}
							} else {
								overlay.addOnLayoutChangeListener(new PreviewLayoutListener(dismissed, overlay, width, height, startX, startY, binding));
							}
							// A cached file plays now; otherwise the download path fetches it
							// first.
							if (file != null) {
								startVideoPlayback(playbackStarted, binding, pendingFileRef, videoReady, playerRef, surfaceRef, scope, file);
								return;
							}
							Job previousJob = (Job) downloadJobRef.value;
							if (previousJob != null) {
								previousJob.cancel(null);
							}
							// The task receives the same cells and scope as startVideoPlayback,
							// and its job is kept in downloadJobRef, which PreviewCloser also
							// holds.
							downloadJobRef.value = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
									new VideoDownloadTask(activity, videoUrl, playbackStarted, binding, pendingFileRef, videoReady, playerRef, surfaceRef, scope, null));
							return;
						}
					}
				}
				// Reached when any of the three preview views is absent from the inflated layout.
				BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
				return;
			}
		}
	}

	/**
	 * Animates the image and video views together to the given translation and scale, accelerating
	 * when closing and decelerating when opening; only the video view's animation carries
	 * endAction, so it runs once rather than twice.
	 */
	public static final void animatePreview(LayoutBinding binding, float translationX, float translationY, float scaleX, float scaleY, long duration, boolean accelerate, DismissAction endAction) {
		ImageView imageView = (ImageView) binding.imageView;
		TextureView textureView = (TextureView) binding.textureView;
		for (View target : (List<View>) CollectionsKt.listOf(new View[]{imageView, textureView})) {
			ViewPropertyAnimator animator = target.animate().translationX(translationX).translationY(translationY).scaleX(scaleX).scaleY(scaleY)
					.setDuration(duration).setInterpolator(accelerate ? new AccelerateInterpolator() : new DecelerateInterpolator());
			EndActionRunnable endRunnable = null;
			DismissAction targetAction;
			// Only the video view reports the end of the animation.
			if (target == textureView) {
				targetAction = endAction;
			} else {
				targetAction = null;
			}
			if (targetAction != null) {
				endRunnable = new EndActionRunnable(5, targetAction);
			}
			animator.withEndAction(endRunnable).start();
		}
	}

	/**
	 * The dismissed flag makes this run once; later back presses, clicks or lifecycle events
	 * return at once.
	 */
	public static final void dismissPreview(BooleanBox dismissed, FrameLayout overlay, int width, int height, float startX, float startY, LayoutBinding binding, Function0<Unit> onClosed, PreviewCallbacks callbacks) {
		if (dismissed.value) {
			return;
		}
		dismissed.value = true;
		int overlayWidth = overlay.getWidth();
		int overlayHeight = overlay.getHeight();
		// Example: a 270x480 source in a 1080x1920 overlay ends at scale 0.25; a zero overlay size
		// gives scale 0 here, unlike the 1 used when opening.
		float endScaleX = overlayWidth > 0 ? (float) width / overlayWidth : 0.0F;
		float endScaleY = overlayHeight > 0 ? (float) height / overlayHeight : 0.0F;
		int[] location = new int[2];
		overlay.getLocationOnScreen(location);
		float offsetX = startX - location[0];
		float offsetY = startY - location[1];
		((View) binding.dimView).animate().alpha(0.0F).setDuration(220L).start();
		// Mirrors the opening animation in 220 ms with acceleration, the dim layer fading over the
		// same time.
		animatePreview(binding, offsetX, offsetY, endScaleX, endScaleY, 220L, true, new DismissAction(1, dismissed, overlay, onClosed, callbacks));
	}

	/**
	 * An overlay already detached returns at once, so onClosed and onDismiss fire at most once per
	 * attach.
	 */
	public static final void removeOverlay(FrameLayout overlay, BooleanBox dismissed, Function0<Unit> onClosed, PreviewCallbacks callbacks) {
		if (overlay.getParent() == null) {
			return;
		}
		// Set here too so a removal that skips dismissPreview still stops the other paths.
		dismissed.value = true;
		ViewParent parent = overlay.getParent();
		ViewGroup group;
		if (parent instanceof ViewGroup) {
			group = (ViewGroup) parent;
		} else {
			group = null;
		}
		if (group != null) {
			group.removeView(overlay);
		}
		onClosed.invoke();
		callbacks.onDismiss.invoke();
	}

	/**
	 * Starts a looping MediaPlayer on the TextureView's surface for file; the listeners set here
	 * handle readiness, size and errors once prepareAsync finishes.
	 */
	public static final void startVideoPlayback(BooleanBox playbackStarted, LayoutBinding binding, ObjectHolder pendingFile, BooleanBox videoReady, ObjectHolder playerRef, ObjectHolder surfaceRef, CoroutineScope scope, File file) {
		try {
			TextureView textureView = (TextureView) binding.textureView;
			if (playbackStarted.value) {
				return;
			}
			// The surface listener holds pendingFile and calls back here when the surface exists.
			if (!textureView.isAvailable()) {
				// Play once the surface becomes available.
				pendingFile.value = file;
				return;
			}
			// Set before the player is built so a second call during preparation returns early;
			// videoReady goes false until the new player reports ready.
			playbackStarted.value = true;
			videoReady.value = false;
			// Frees any earlier player and surface first so two never draw to one texture.
			releasePlayer(playerRef, surfaceRef);
			MediaPlayer player = new MediaPlayer();
			playerRef.value = player;
			player.setDataSource(file.getPath());
			Surface surface = new Surface(textureView.getSurfaceTexture());
			surfaceRef.value = surface;
			player.setSurface(surface);
			player.setLooping(true);
			player.setOnPreparedListener(new PreviewPreparedListener(scope, videoReady, binding));
			player.setOnInfoListener(new PreviewInfoListener(videoReady, binding));
			player.setOnVideoSizeChangedListener(new PreviewSizeListener(binding, 0));
			player.setOnErrorListener(new PreviewErrorListener(playbackStarted, binding, playerRef, surfaceRef));
			player.prepareAsync();
		} catch (Throwable thrown) {
			playbackStarted.value = false;
			releasePlayer(playerRef, surfaceRef);
			throw rethrow(thrown);
		}
	}

	/**
	 * Hides the still image once; the flag makes repeated calls do nothing.
	 */
	public static final void hidePlaceholder(BooleanBox hidden, LayoutBinding binding) {
		if (hidden.value) {
			return;
		}
		hidden.value = true;
		((ImageView) binding.imageView).setVisibility(View.GONE);
	}

	/**
	 * Same as postPrimaryViewAction but posts a ViewRunnable of kind 1.
	 */
	public static final void postSecondaryViewAction(View view) {
		if (view == null) {
			return;
		}
		UiThread.post(new ViewRunnable(view, 1));
	}

	/**
	 * Reads a FLAC frame header from data's current position and returns true only when it matches
	 * streamInfo and its CRC-8; sampleNumberHolder is written before the later checks, so a false
	 * result may still have changed it, and data is left advanced.
	 */
	public static boolean checkFrameHeader(ParsableByteArray data, FlacStreamMetadata streamInfo, int frameStartMarker, FlacFrameReader.SampleNumberHolder sampleNumberHolder) {
		int frameStartPosition = data.getPosition();
		long frameHeaderBytes = data.readUnsignedInt();
		// The upper 16 bits hold the sync code and the blocking-strategy bit, so they must equal
		// frameStartMarker as a whole; the low bit then says whether block sizes vary.
		long marker = frameHeaderBytes >>> 16;
		if (marker == frameStartMarker) {
			int isBlockSizeVariable = (marker & 1L) == 1L ? 1 : 0;
			int blockSizeKey = (int) (frameHeaderBytes >> 12 & 0xfL);
			int sampleRateKey = (int) (frameHeaderBytes >> 8 & 0xfL);
			int channelAssignmentKey = (int) (frameHeaderBytes >> 4 & 0xfL);
			int bitsPerSampleKey = (int) (frameHeaderBytes >> 1 & 7L);
			int reservedBit = (frameHeaderBytes & 1L) == 1L ? 1 : 0;
			// Channel codes 0 to 7 must give streamInfo's channel count; 8 to 10 are stereo modes
			// needing 2 channels; 11 and up fail. A bits-per-sample code of 0 defers to
			// streamInfo, and the reserved bit must be 0.
			if ((channelAssignmentKey <= 7 ? channelAssignmentKey == streamInfo.channels - 1 : channelAssignmentKey <= 10 && streamInfo.channels == 2) && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey) && reservedBit == 0) {
				long utf8Value;
				try {
					// A malformed UTF-8 coded number ends the check with false instead of
					// throwing.
					utf8Value = data.readUtf8EncodedLong();
				} catch (NumberFormatException e) {
					return false;
				}
				// With fixed block sizes the coded value is a frame number: frame 3 at 4096
				// samples per block gives sample 12288.
				sampleNumberHolder.sampleNumber = isBlockSizeVariable == 0 ? utf8Value * streamInfo.maxBlockSizeSamples : utf8Value;
				// Must follow the coded number, since the extra block-size bytes come after it in
				// the header.
				int blockSize = resolveSampleRateFromCode(blockSizeKey, data);
				if (blockSize != -1 && blockSize <= streamInfo.maxBlockSizeSamples) {
					int sampleRate = streamInfo.sampleRate;
					if (sampleRateKey != 0) {
						// Codes 1 to 11 name a fixed rate and must equal the stream's own rate
						// code; code 0 takes streamInfo's rate with nothing to check.
						if (sampleRateKey <= 11) {
							if (sampleRateKey != streamInfo.sampleRateLookupKey) {
								return false;
							}
						} else if (sampleRateKey == 12) {
							// Code 12 stores kHz in one byte: 44 means 44000 Hz.
							if (data.readUnsignedByte() * 1000 != sampleRate) {
								return false;
							}
						} else {
							if (sampleRateKey > 14) {
								return false;
							}
							int rateValue = data.readUnsignedShort();
							// Code 13 stores Hz in two bytes, code 14 tens of Hz: 4410 under code
							// 14 means 44100 Hz; code 15 fails above.
							if ((sampleRateKey == 14 ? rateValue * 10 : rateValue) != sampleRate) {
								return false;
							}
						}
					}
					// The header ends with its CRC-8 byte, which the checksum below covers up to
					// but not including.
					int expectedCrc = data.readUnsignedByte();
					int headerEnd = data.getPosition();
					byte[] bytes = data.getData();
					int crcEnd = headerEnd - 1;
					int crc = 0;
					for (; frameStartPosition < crcEnd; frameStartPosition++) {
						// Table-driven CRC-8 starting from 0, each byte masked to 0..255 before it
						// indexes the table.
						crc = ChecksumTables.crc8Table[crc ^ bytes[frameStartPosition] & 0xff];
					}
					if (expectedCrc == crc) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Mode 1 picks the larger ratio so the source covers the target, mode 2 the smaller so it
	 * fits: a 1000x500 source into 500x500 gives 1.0 and 0.5.
	 */
	public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scaleMode) {
		double widthRatio = (double) dstWidth / srcWidth;
		double heightRatio = (double) dstHeight / srcHeight;
		switch (scaleMode) {
		case 1:
			return Math.max(widthRatio, heightRatio);
		case 2:
			return Math.min(widthRatio, heightRatio);
		default:
			// Any other mode goes to Failures.noWhenBranch; the 0.0 is returned only if that call
			// returns.
			Failures.noWhenBranch();
			return 0.0;
		}
	}

	public static void consumeSeiMessages(long presentationTimeUs, ParsableByteArray buffer, TrackOutput[] outputs) {
		while (true) {
			int bytesLeft = buffer.bytesLeft();
			int matches = 1;
			// One byte or less left ends the loop, so trailing bytes after the last message are
			// not parsed.
			if (bytesLeft <= 1) {
				return;
			}
			int payloadType = 0;
			int typeByte;
			// Type and size are each the sum of bytes read, a byte of 255 meaning another follows:
			// 255 then 10 gives 265; running out of bytes gives -1.
			do {
				if (buffer.bytesLeft() == 0) {
					payloadType = -1;
					break;
				}
				typeByte = buffer.readUnsignedByte();
				payloadType += typeByte;
			} while (typeByte == 255);
			int payloadSize = 0;
			int sizeByte;
			do {
				if (buffer.bytesLeft() == 0) {
					payloadSize = -1;
					break;
				}
				sizeByte = buffer.readUnsignedByte();
				payloadSize += sizeByte;
			} while (sizeByte == 255);
			// Computed before the payload is read, so the loop resumes at the next message however
			// much of the payload was used.
			int nextPosition = buffer.getPosition() + payloadSize;
			if (payloadSize != -1 && payloadSize <= buffer.bytesLeft()) {
				// Only type 4 payloads of at least 8 bytes are examined for captions.
				if (payloadType == 4 && payloadSize >= 8) {
					int countryCode = buffer.readUnsignedByte();
					int providerCode = buffer.readUnsignedShort();
					// The four-byte identifier is present only for provider code 49, while
					// provider code 47 has one extra byte skipped after the type code.
					int userIdentifier = providerCode == 49 ? buffer.readInt() : 0;
					int userDataTypeCode = buffer.readUnsignedByte();
					if (providerCode == 47) {
						buffer.skipBytes(1);
					}
					int isCaption;
					// Captions need country code 181, provider 49 or 47 and type code 3; for
					// provider 49 the identifier must also equal the constant below.
					if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
						isCaption = 1;
					} else {
						isCaption = 0;
					}
					if (providerCode == 49) {
						if (userIdentifier != 1195456820) {
							matches = 0;
						}
						isCaption &= matches;
					}
					if (isCaption != 0) {
						consumeCcData(presentationTimeUs, buffer, outputs);
					}
				}
			} else {
				// A size past the buffer or a truncated header skips the rest of the unit.
				androidx.media3.common.util.Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
				nextPosition = buffer.limit();
			}
			buffer.setPosition(nextPosition);
		}
	}

	/**
	 * Reads one caption block at buffer's position; only a flag byte with 0x40 set is used, its
	 * low five bits counting 3-byte entries: 0x54 gives 20 entries, 60 bytes.
	 */
	public static void consumeCcData(long presentationTimeUs, ParsableByteArray buffer, TrackOutput[] outputs) {
		int ccFlags = buffer.readUnsignedByte();
		if ((ccFlags & 0x40) != 0) {
			buffer.skipBytes(1);
			int sampleLength = (ccFlags & 0x1f) * 3;
			int sampleStart = buffer.getPosition();
			for (TrackOutput output : outputs) {
				// Each output reads the same bytes, so the position is reset to the block start
				// for every one.
				buffer.setPosition(sampleStart);
				output.sampleData(buffer, sampleLength, 0);
				Assertions.checkState(presentationTimeUs != -9223372036854775807L);
				// A flag of 1 marks each caption sample as a key frame; the state check throws
				// when the time is the unset sentinel, after the data was already written.
				output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
			}
		}
	}

	/**
	 * Creates the holder on first use and stores it in the view's tag, so later calls on the same
	 * view return the same holder.
	 */
	public static final PoolingListenerHolder getPoolingContainerHolder(View view) {
		PoolingListenerHolder tag = (PoolingListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
		if (tag == null) {
			tag = new PoolingListenerHolder();
			view.setTag(R.id.pooling_container_listener_holder_tag, tag);
		}
		return tag;
	}

	/** Throws thrown unchanged, a checked exception too, where the method declares none. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so thrown leaves unchanged even when it is a
		// checked exception.
		throw (T) thrown;
	}

}

/*
 * Static helpers on one abstract subclass of MediaUtils. The largest are bit-level readers for
 * H.265 and H.264 sequence parameter sets: each walks the fields in stream order through one
 * BitReaderState and keeps only profile data, frame size and pixel aspect ratio. A start-code
 * scanner uses a caller-owned boolean array to carry partial matches from one buffer to the next.
 * Other methods find a composition's provider map by climbing group tables, turn text units into
 * spans or pixels, suspend until a view is laid out or deferred values finish, and sort layout
 * widgets into run groups by recursing through their anchors. The rest are small conversions:
 * strict int parsing, int list views, big-endian reads, checked casts, JSON and Bundle decoding.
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

/**
 * The rest of MediaUtils' roles (H.264/H.265 parameter parsing, Compose composition state, text spans,
 * preview overlays ...) that nothing in the program calls, moved here unchanged from MediaUtilsExtra; left out
 * of the build (README): most of the types they use are missing.
 */
public abstract class MediaUtilsUncalled extends MediaUtils {

	/**
	 * One shared table with no keys and zero-length arrays, so callers can share it instead of
	 * allocating an empty table each time.
	 */
	public static final LongObjectMap EMPTY_TABLE = new LongObjectMap(0, new long[0], new Object[0]);

	/**
	 * Reads an H.265 SPS, skipping its two-byte NAL header. Fields are read in stream order and
	 * most are discarded, so every read must stay, because a missing bit shifts all later values.
	 */
	public static SpsData parseAvcSpsData(int offset, int limit, byte[] data) {
		int subWidthFactor = 2;
		BitReaderState bitReaderState = new BitReaderState(offset + 2, limit, 8, data);
		bitReaderState.skipBits(4);
		// The sub-layer count drives the profile skip loop and the ordering-info loop further
		// down.
		int maxNumSubLayersMinus1 = bitReaderState.readBits(3);
		bitReaderState.advanceBit();
		int generalProfileSpace = bitReaderState.readBits(2);
		boolean generalTierFlag = bitReaderState.readBit();
		int generalProfileIdc = bitReaderState.readBits(5);
		int generalProfileCompatibilityFlags = 0;
		for (int j = 0; j < 32; j++) {
			if (bitReaderState.readBit()) {
				generalProfileCompatibilityFlags |= 1 << j;
			}
		}
		int[] generalConstraintBytes = new int[6];
		for (int j = 0; j < 6; j++) {
			generalConstraintBytes[j] = bitReaderState.readBits(8);
		}
		int generalLevelIdc = bitReaderState.readBits(8);
		int toSkip = 0;
		// All sub-layer presence flags come before any sub-layer data, so the loop sums the sizes
		// (89 bits for a profile, 8 for a level) and skips them in one call. With
		// maxNumSubLayersMinus1 = 2, both flags set each time, it skips 194 bits, then 12 bits of
		// padding.
		for (int j = 0; j < maxNumSubLayersMinus1; j++) {
			if (bitReaderState.readBit()) {
				toSkip += 89;
			}
			if (bitReaderState.readBit()) {
				toSkip += 8;
			}
		}
		bitReaderState.skipBits(toSkip);
		if (maxNumSubLayersMinus1 > 0) {
			bitReaderState.skipBits((8 - maxNumSubLayersMinus1) * 2);
		}
		bitReaderState.readUnsignedExpGolomb();
		int chromaFormatIdc = bitReaderState.readUnsignedExpGolomb();
		if (chromaFormatIdc == 3) {
			bitReaderState.advanceBit();
		}
		// Width and height start as the coded luma size and are replaced by the conformance window
		// result below when that window is present.
		int picWidthInLumaSamples = bitReaderState.readUnsignedExpGolomb();
		int picHeightInLumaSamples = bitReaderState.readUnsignedExpGolomb();
		if (bitReaderState.readBit()) {
			int confWinLeftOffset = bitReaderState.readUnsignedExpGolomb();
			int confWinRightOffset = bitReaderState.readUnsignedExpGolomb();
			int confWinTopOffset = bitReaderState.readUnsignedExpGolomb();
			int confWinBottomOffset = bitReaderState.readUnsignedExpGolomb();
			int subHeightC = chromaFormatIdc == 1 ? 2 : 1;
			// The subsampling unit is chosen by chroma format: 1 gives width 2 and height 2, 2
			// gives width 2 and height 1, and 0 or 3 gives 1 for both.
			picWidthInLumaSamples = ComposeMath.scaleDimension(confWinLeftOffset, confWinRightOffset, chromaFormatIdc != 1 && chromaFormatIdc != 2 ? 1 : subWidthFactor, picWidthInLumaSamples);
			picHeightInLumaSamples = ComposeMath.scaleDimension(confWinTopOffset, confWinBottomOffset, subHeightC, picHeightInLumaSamples);
		}
		bitReaderState.readUnsignedExpGolomb();
		bitReaderState.readUnsignedExpGolomb();
		// Kept because each long-term reference entry later uses this value plus 4 bits, plus one
		// flag bit.
		int log2MaxPicOrderCntLsbMinus4 = bitReaderState.readUnsignedExpGolomb();
		int subLayer;
		// When the ordering info is present for every sub-layer, the loop runs from 0. Otherwise
		// it runs once, for the last sub-layer only. With maxNumSubLayersMinus1 = 2 that is three
		// iterations or one.
		if (bitReaderState.readBit()) {
			subLayer = 0;
		} else {
			subLayer = maxNumSubLayersMinus1;
		}
		for (; subLayer <= maxNumSubLayersMinus1; subLayer++) {
			bitReaderState.readUnsignedExpGolomb();
			bitReaderState.readUnsignedExpGolomb();
			bitReaderState.readUnsignedExpGolomb();
		}
		bitReaderState.readUnsignedExpGolomb();
		bitReaderState.readUnsignedExpGolomb();
		bitReaderState.readUnsignedExpGolomb();
		bitReaderState.readUnsignedExpGolomb();
		bitReaderState.readUnsignedExpGolomb();
		bitReaderState.readUnsignedExpGolomb();
		// The second flag is read only when the first is set, thanks to short-circuit evaluation,
		// which matches a bitstream where the second flag exists only after the first.
		if (bitReaderState.readBit() && bitReaderState.readBit()) {
			for (int sizeId = 0; sizeId < 4; sizeId++) {
				// For sizeId 3 the matrix index steps by 3, so only matrices 0 and 3 are visited.
				for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
					if (!bitReaderState.readBit()) {
						bitReaderState.readUnsignedExpGolomb();
					} else {
						// Because + binds tighter than <<, this is 1 << (2 * sizeId + 4), capped
						// at 64: sizeId 0 gives 16 coefficients and sizes 1 to 3 give 64. Sizes
						// above 1 first read one extra signed value.
						int coefNum = Math.min(64, 1 << (sizeId << 1) + 4);
						if (sizeId > 1) {
							bitReaderState.readSignedExpGolomb();
						}
						for (int k = 0; k < coefNum; k++) {
							bitReaderState.readSignedExpGolomb();
						}
					}
				}
			}
		}
		bitReaderState.skipBits(2);
		// When the flag is set, the block skips 8 bits, reads two unsigned values and skips one
		// flag.
		if (bitReaderState.readBit()) {
			bitReaderState.skipBits(8);
			bitReaderState.readUnsignedExpGolomb();
			bitReaderState.readUnsignedExpGolomb();
			bitReaderState.advanceBit();
		}
		int numShortTermRefPicSets = bitReaderState.readUnsignedExpGolomb();
		int[] negativeDeltas = new int[0];
		int[] positiveDeltas = new int[0];
		// The -1 start values are never used: set 0 cannot take the predicted branch because of
		// the set != 0 check, so the explicit branch always fills these first.
		int numNegative = -1;
		int numPositive = -1;
		for (int set = 0; set < numShortTermRefPicSets; set++) {
			if (set != 0 && bitReaderState.readBit()) {
				// Predicted from the previous reference picture set.
				int refCount = numNegative + numPositive;
				// The sign bit flips the magnitude, which is the coded value + 1. Sign 1 with a
				// coded 2 gives deltaRps = -3.
				int deltaRps = (1 - (bitReaderState.readBit() ? 1 : 0) * 2) * (bitReaderState.readUnsignedExpGolomb() + 1);
				int flagCount = refCount + 1;
				boolean[] useDeltaFlags = new boolean[flagCount];
				// Holds one flag per previous delta plus one for deltaRps itself. When the first
				// bit is set the flag is true. Otherwise the next bit decides.
				for (int j = 0; j <= refCount; j++) {
					if (!bitReaderState.readBit()) {
						useDeltaFlags[j] = bitReaderState.readBit();
					} else {
						useDeltaFlags[j] = true;
					}
				}
				int[] refDeltas1 = new int[flagCount];
				int[] refDeltas2 = new int[flagCount];
				int numRefNegative = 0;
				// New negatives are gathered in order of closeness to zero. These are previous
				// positives shifted below zero, scanned from the last down, then deltaRps itself,
				// then shifted previous negatives. Previous {-1,-2} and {1} with deltaRps -2 and
				// all flags set give negatives {-1,-2,-3,-4} and no positives.
				for (int j = numPositive - 1; j >= 0; j--) {
					int valueAtIndex = positiveDeltas[j] + deltaRps;
					if (valueAtIndex < 0 && useDeltaFlags[numNegative + j]) {
						refDeltas1[numRefNegative] = valueAtIndex;
						numRefNegative++;
					}
				}
				if (deltaRps < 0 && useDeltaFlags[refCount]) {
					refDeltas1[numRefNegative] = deltaRps;
					numRefNegative++;
				}
				for (int j = 0; j < numNegative; j++) {
					int valueAtIndex = negativeDeltas[j] + deltaRps;
					if (valueAtIndex < 0 && useDeltaFlags[j]) {
						refDeltas1[numRefNegative] = valueAtIndex;
						numRefNegative++;
					}
				}
				int[] refNegative = Arrays.copyOf(refDeltas1, numRefNegative);
				int numRefPositive = 0;
				// The positive list is built as a mirror of the negative one: previous negatives
				// from the last down, then deltaRps, then previous positives, keeping only results
				// above zero.
				for (int j = numNegative - 1; j >= 0; j--) {
					int valueAtIndex = negativeDeltas[j] + deltaRps;
					if (valueAtIndex > 0 && useDeltaFlags[j]) {
						refDeltas2[numRefPositive] = valueAtIndex;
						numRefPositive++;
					}
				}
				if (deltaRps > 0 && useDeltaFlags[refCount]) {
					refDeltas2[numRefPositive] = deltaRps;
					numRefPositive++;
				}
				for (int j = 0; j < numPositive; j++) {
					int valueAtIndex = positiveDeltas[j] + deltaRps;
					if (valueAtIndex > 0 && useDeltaFlags[numNegative + j]) {
						refDeltas2[numRefPositive] = valueAtIndex;
						numRefPositive++;
					}
				}
				positiveDeltas = Arrays.copyOf(refDeltas2, numRefPositive);
				negativeDeltas = refNegative;
				numNegative = numRefNegative;
				numPositive = numRefPositive;
			} else {
				// In an explicit set each delta is the previous one moved away from zero by its
				// coded value + 1, and the flag after it is skipped.
				numNegative = bitReaderState.readUnsignedExpGolomb();
				numPositive = bitReaderState.readUnsignedExpGolomb();
				// Coded values 0 then 1 give negative deltas -1 and -3, and the same codes give
				// positives 1 and 3.
				negativeDeltas = new int[numNegative];
				for (int j = 0; j < numNegative; j++) {
					negativeDeltas[j] = (j == 0 ? 0 : negativeDeltas[j - 1]) - (bitReaderState.readUnsignedExpGolomb() + 1);
					bitReaderState.advanceBit();
				}
				positiveDeltas = new int[numPositive];
				for (int j = 0; j < numPositive; j++) {
					positiveDeltas[j] = (j == 0 ? 0 : positiveDeltas[j - 1]) + bitReaderState.readUnsignedExpGolomb() + 1;
					bitReaderState.advanceBit();
				}
			}
		}
		if (bitReaderState.readBit()) {
			int numLongTermRefPicsSps = bitReaderState.readUnsignedExpGolomb();
			for (int j = 0; j < numLongTermRefPicsSps; j++) {
				bitReaderState.skipBits(log2MaxPicOrderCntLsbMinus4 + 5);
			}
		}
		bitReaderState.skipBits(2);
		boolean vuiParametersPresent = bitReaderState.readBit();
		float pixelWidthHeightRatio = 1.0f;
		if (vuiParametersPresent) {
			if (bitReaderState.readBit()) {
				int aspectRatioIdc = bitReaderState.readBits(8);
				// Index 255 is followed by an explicit 16-bit width and height. A zero in either
				// leaves the ratio at 1.0. Indices below 17 use the parent's table, and any other
				// index is logged and also leaves 1.0.
				if (aspectRatioIdc == 255) {
					int sarWidth = bitReaderState.readBits(16);
					int sarHeight = bitReaderState.readBits(16);
					if (sarWidth != 0 && sarHeight != 0) {
						pixelWidthHeightRatio = (float) sarWidth / sarHeight;
					}
				} else if (aspectRatioIdc < 17) {
					pixelWidthHeightRatio = pixelAspectRatios[aspectRatioIdc];
				} else {
					BundleFactory.logUnexpected(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ", "NalUnitUtil");
				}
			}
			// The remaining VUI fields are skipped only to reach the final flag. When that flag is
			// set the stored height is doubled.
			if (bitReaderState.readBit()) {
				bitReaderState.advanceBit();
			}
			if (bitReaderState.readBit()) {
				bitReaderState.skipBits(4);
				if (bitReaderState.readBit()) {
					bitReaderState.skipBits(24);
				}
			}
			if (bitReaderState.readBit()) {
				bitReaderState.readUnsignedExpGolomb();
				bitReaderState.readUnsignedExpGolomb();
			}
			bitReaderState.advanceBit();
			if (bitReaderState.readBit()) {
				picHeightInLumaSamples *= 2;
			}
		}
		return new SpsData(generalProfileSpace, generalTierFlag, generalProfileIdc, generalProfileCompatibilityFlags, generalConstraintBytes, generalLevelIdc, picWidthInLumaSamples, picHeightInLumaSamples, pixelWidthHeightRatio);
	}

	/**
	 * Reads an H.264 SPS after its one-byte NAL header. Chroma format and scaling lists appear
	 * only for the listed profiles. Every other profile is given chroma format 1 and no separate
	 * colour plane.
	 */
	public static SpsLayout parseAvcSpsLayout(int offset, int limit, byte[] data) {
		BitReaderState bitReaderState = new BitReaderState(offset + 1, limit, 8, data);
		int profileIdc = bitReaderState.readBits(8);
		int constraintsFlagsAndReservedZero = bitReaderState.readBits(8);
		int levelIdc = bitReaderState.readBits(8);
		int seqParameterSetId = bitReaderState.readUnsignedExpGolomb();
		boolean seperateColorPlaneFlag;
		int chromaFormatIdc;
		if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44 && profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128
				&& profileIdc != 138) {
			chromaFormatIdc = 1;
			seperateColorPlaneFlag = false;
		} else {
			chromaFormatIdc = bitReaderState.readUnsignedExpGolomb();
			seperateColorPlaneFlag = chromaFormatIdc == 3 ? bitReaderState.readBit() : false;
			bitReaderState.readUnsignedExpGolomb();
			bitReaderState.readUnsignedExpGolomb();
			bitReaderState.advanceBit();
			if (bitReaderState.readBit()) {
				int scalingListCount = chromaFormatIdc != 3 ? 8 : 12;
				for (int list = 0; list < scalingListCount; list++) {
					if (bitReaderState.readBit()) {
						int listSize = list < 6 ? 16 : 64;
						int nextScale = 8;
						int lastScale = 8;
						// Each list is decoded only enough to consume its bits. Once nextScale
						// becomes 0, no more values are read for that list. With lastScale 8, a
						// delta of -8 gives (0 + 256) % 256 = 0, so the rest of the list is
						// skipped.
						for (int j = 0; j < listSize; j++) {
							if (nextScale != 0) {
								nextScale = (bitReaderState.readSignedExpGolomb() + lastScale + 256) % 256;
							}
							if (nextScale != 0) {
								lastScale = nextScale;
							}
						}
					}
				}
			}
		}
		int frameNumLength = bitReaderState.readUnsignedExpGolomb() + 4;
		int picOrderCntType = bitReaderState.readUnsignedExpGolomb();
		int picOrderCntLsbLength;
		boolean deltaPicOrderAlwaysZeroFlag;
		// For type 0 the LSB field length is the coded value + 4. Type 1 reads its offsets and a
		// per-frame list and sets length 0. Any other type reads nothing and also sets length 0.
		if (picOrderCntType == 0) {
			picOrderCntLsbLength = bitReaderState.readUnsignedExpGolomb() + 4;
			deltaPicOrderAlwaysZeroFlag = false;
		} else if (picOrderCntType == 1) {
			deltaPicOrderAlwaysZeroFlag = bitReaderState.readBit();
			bitReaderState.readSignedExpGolomb();
			bitReaderState.readSignedExpGolomb();
			long numRefFramesInPicOrderCntCycle = bitReaderState.readUnsignedExpGolomb();
			for (int j = 0; j < numRefFramesInPicOrderCntCycle; j++) {
				bitReaderState.readUnsignedExpGolomb();
			}
			picOrderCntLsbLength = 0;
		} else {
			picOrderCntLsbLength = 0;
			deltaPicOrderAlwaysZeroFlag = false;
		}
		bitReaderState.readUnsignedExpGolomb();
		bitReaderState.advanceBit();
		int picWidthInMbs = bitReaderState.readUnsignedExpGolomb() + 1;
		int picHeightInMapUnits = bitReaderState.readUnsignedExpGolomb() + 1;
		int frameMbsOnlyFlag = bitReaderState.readBit() ? 1 : 0;
		// This is 1 for progressive-only streams and 2 otherwise, so map units are doubled into
		// frame macroblock rows. For 1080p, 120 × 68 macroblocks give 1920 × 1088 before cropping.
		int cropUnitY = 2 - frameMbsOnlyFlag;
		int frameHeightInMbs = picHeightInMapUnits * cropUnitY;
		if (frameMbsOnlyFlag == 0) {
			bitReaderState.advanceBit();
		}
		bitReaderState.advanceBit();
		int frameWidth = picWidthInMbs * 16;
		int frameHeight = frameHeightInMbs * 16;
		if (bitReaderState.readBit()) {
			int frameCropLeftOffset = bitReaderState.readUnsignedExpGolomb();
			int frameCropRightOffset = bitReaderState.readUnsignedExpGolomb();
			int frameCropTopOffset = bitReaderState.readUnsignedExpGolomb();
			int frameCropBottomOffset = bitReaderState.readUnsignedExpGolomb();
			int cropUnitX;
			if (chromaFormatIdc == 0) {
				cropUnitX = 1;
			} else {
				// cropUnitY already holds 2 - frameMbsOnlyFlag. For chroma format 1 it is doubled,
				// giving 2 for progressive or 4 for interlaced, and cropUnitX is 2 except for
				// format 3. For chroma format 0 both stay unscaled.
				cropUnitY *= chromaFormatIdc != 1 ? 1 : 2;
				cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
			}
			frameWidth = ComposeMath.scaleDimension(frameCropLeftOffset, frameCropRightOffset, cropUnitX, frameWidth);
			frameHeight = ComposeMath.scaleDimension(frameCropTopOffset, frameCropBottomOffset, cropUnitY, frameHeight);
		}
		boolean vuiParametersPresent = bitReaderState.readBit();
		float pixelWidthHeightRatio = 1.0f;
		// Only the aspect-ratio part of the VUI is read. Everything after it is left unread
		// because no later field is returned.
		if (vuiParametersPresent && bitReaderState.readBit()) {
			int aspectRatioIdc = bitReaderState.readBits(8);
			if (aspectRatioIdc == 255) {
				int sarWidth = bitReaderState.readBits(16);
				int sarHeight = bitReaderState.readBits(16);
				if (sarWidth != 0 && sarHeight != 0) {
					pixelWidthHeightRatio = (float) sarWidth / sarHeight;
				}
			} else if (aspectRatioIdc < 17) {
				pixelWidthHeightRatio = pixelAspectRatios[aspectRatioIdc];
			} else {
				BundleFactory.logUnexpected(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ", "NalUnitUtil");
			}
		}
		return new SpsLayout(profileIdc, constraintsFlagsAndReservedZero, levelIdc, seqParameterSetId, frameWidth, frameHeight, pixelWidthHeightRatio, seperateColorPlaneFlag, frameMbsOnlyFlag != 0, frameNumLength, picOrderCntType, picOrderCntLsbLength, deltaPicOrderAlwaysZeroFlag);
	}

	/**
	 * Both groups opened at the top are closed on every return path. Any new exit must also call
	 * endGroup twice, or the composer's group nesting becomes unbalanced.
	 */
	public static final RetainedState resolveCompositionState(GroupComposer composer) {
		composer.startReplaceableGroup(-1165786124);
		composer.startGroup(206, ControlLauncher.dataKey, 0, null);
		boolean inserting = composer.inserting;
		int slotOffset = 1;
		// While inserting, bit 0x8000000 in the current group's flags word (five ints per group,
		// flags at offset 1) is set only once. If AdCallback.containsMark reports false for the
		// group, the writer moves to its parent.
		if (inserting) {
			ParameterSource writer = composer.writer;
			int currentGroup = writer.currentGroup;
			int dataIndex = writer.dataIndex(currentGroup);
			int[] groups = writer.groups;
			int flagsIndex = dataIndex * 5 + 1;
			int flags = groups[flagsIndex];
			if ((flags & 0x8000000) == 0) {
				groups[flagsIndex] = flags | 0x8000000;
				if (!AdCallback.containsMark(dataIndex, groups)) {
					writer.moveTo(writer.parentIndex(currentGroup, writer.groups));
				}
			}
		}
		Object rememberedValue = composer.rememberedValue();
		RetainedHolder retainedHolder;
		if (rememberedValue instanceof RetainedHolder) {
			retainedHolder = (RetainedHolder) rememberedValue;
		} else {
			retainedHolder = null;
		}
		// The holder is created once and stored with updateValue. Later passes over the same slot
		// then reuse the same RetainedState instead of rebuilding it.
		if (retainedHolder == null) {
			retainedHolder = new RetainedHolder(new RetainedState(composer, composer.compositionContext, composer.applier, composer.providers, composer.compositionData.contextRef));
			composer.updateValue(retainedHolder);
		}
		RetainedState retainedState = retainedHolder.state;
		TypedKeyMap currentMap = composer.currentMap;
		// The map lookup runs only on the first call: each branch below stores its result in
		// composer.currentMap. The search order is the pending writer's groups, then the reader's
		// groups from the anchor upward, then the root map.
		if (currentMap == null) {
			int anchor = composer.reader.anchorIndex;
			GroupKey nodeKey = ControlLauncher.nodeKey;
			if (composer.inserting && composer.hasPendingWriter) {
				// Walk up the writer's groups looking for the node group holding the map.
				ParameterSource parentWriter;
				for (int group = composer.writer.currentGroup; group > 0; group = parentWriter.parentIndex(group, parentWriter.groups)) {
					ParameterSource keyWriter = composer.writer;
					if (keyWriter.groups[keyWriter.dataIndex(group) * 5] == 202) {
						ParameterSource objectKeyWriter = composer.writer;
						int dataIndex = objectKeyWriter.dataIndex(group);
						Object objectKey;
						if (AdCallback.hasObjectKey(dataIndex, objectKeyWriter.groups)) {
							Object[] slots = objectKeyWriter.slots;
							int[] groups = objectKeyWriter.groups;
							int base = dataIndex * 5;
							int slotStart = groups[base + 4];
							int keyOffset;
							// The high bits of the group's flags word decide how many slots, from
							// 0 to 3, come before the object key.
							switch (groups[base + 1] >> 30) {
							case 0:
								keyOffset = 0;
								break;
							case 1:
							case 2:
							case 4:
								keyOffset = 1;
								break;
							case 3:
							case 5:
							case 6:
								keyOffset = 2;
								break;
							default:
								keyOffset = 3;
								break;
							}
							objectKey = slots[keyOffset + slotStart];
						} else {
							objectKey = null;
						}
						if (Intrinsics.areEqual(objectKey, nodeKey)) {
							ParameterSource auxWriter = composer.writer;
							int auxIndex = auxWriter.dataIndex(group);
							Object aux;
							if (AdCallback.hasAux(auxIndex, auxWriter.groups)) {
								Object[] slots = auxWriter.slots;
								int[] groups = auxWriter.groups;
								int slotStart = auxWriter.slotIndex(auxIndex, groups);
								// Cases 1, 2 and 4 leave slotOffset at the 1 it was given when
								// declared.
								switch (groups[auxIndex * 5 + 1] >> 29) {
								case 0:
									slotOffset = 0;
									break;
								case 1:
								case 2:
								case 4:
									break;
								case 3:
								case 5:
								case 6:
									slotOffset = 2;
									break;
								default:
									slotOffset = 3;
									break;
								}
								aux = slots[slotOffset + slotStart];
							} else {
								aux = SlotMarkers.EMPTY;
							}
							TypedKeyMap typedKeyMap = (TypedKeyMap) aux;
							composer.currentMap = typedKeyMap;
							retainedState.mapState.setValue(typedKeyMap);
							composer.endGroup(false);
							composer.endGroup(false);
							return retainedState;
						}
					}
					parentWriter = composer.writer;
				}
			}
			if (composer.reader.groupCount > 0) {
				int entry;
				int[] parentGroups;
				// Each group entry holds its parent's index at offset 2, so the loop climbs to the
				// root and stops at index 0. The cached map is preferred and the group's slot is
				// used only when no cached entry exists.
				for (; anchor > 0; anchor = parentGroups[entry]) {
					GroupReader reader = composer.reader;
					int[] groups = reader.groups;
					entry = anchor * 5;
					if (groups[entry] == 202 && Intrinsics.areEqual(reader.keyAt(anchor, groups), nodeKey)) {
						ProviderMap cachedMaps = composer.cachedMaps;
						if (cachedMaps == null || (currentMap = (TypedKeyMap) cachedMaps.map.get(anchor)) == null) {
							GroupReader slotReader = composer.reader;
							Object slotAt = slotReader.slotAt(anchor, slotReader.groups);
							currentMap = (TypedKeyMap) slotAt;
						}
						composer.currentMap = currentMap;
						retainedState.mapState.setValue(currentMap);
						composer.endGroup(false);
						composer.endGroup(false);
						return retainedState;
					}
					parentGroups = composer.reader.groups;
					entry += 2;
				}
			}
			currentMap = composer.rootMap;
			composer.currentMap = currentMap;
		}
		retainedState.mapState.setValue(currentMap);
		composer.endGroup(false);
		composer.endGroup(false);
		return retainedState;
	}

	/**
	 * The executor is created once per analytics instance, under a class-wide lock. It has at most
	 * one thread, a 30-second keep-alive and a queue of 100 tasks. If scheduling throws a
	 * RuntimeException, the failure is logged and a failed task takes its place, so the completion
	 * listener is attached in both cases.
	 */
	public static void requestAppInstanceId(Context context) {
		FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
		Task task;
		try {
			AnalyticsThreadPool executor;
			synchronized (FirebaseAnalytics.class) {
				if (instance.b == null) {
					instance.b = new AnalyticsThreadPool(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue<>(100), 1);
				}
				executor = instance.b;
			}
			task = Tasks.call(executor, new IndexedCallable(instance, 5));
		} catch (RuntimeException e) {
			instance.a.zza(5, "Failed to schedule task for getAppInstanceId", null, null, null);
			task = Tasks.forException(e);
		}
		task.addOnCompleteListener(new IndexedCompleteListener(17));
	}

	/**
	 * For the first unit type the value goes through density.toPx. For the second it is a multiple
	 * of baseSize, so 1.5 with baseSize 16 gives 24. Any other type returns NaN, which callers
	 * must check for.
	 */
	public static final float textUnitToPx(long textUnit, float baseSize, DensityScale density) {
		long type = TextUnitValues.rawType(textUnit);
		if (TextUnitTypes.isSame(type, 4294967296L)) {
			return density.toPx(textUnit);
		}
		if (TextUnitTypes.isSame(type, 8589934592L)) {
			return TextUnitValues.value(textUnit) * baseSize;
		}
		return Float.NaN;
	}

	public static final void setColorSpan(SpannableString string, long color, int start, int end) {
		// An unspecified color adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
		// inserted at either edge is not colored.
		if (color != ColorValues.UNSPECIFIED) {
			string.setSpan(new ForegroundColorSpan(GraphicsUtil.toArgb(color)), start, end, 33);
		}
	}

	/**
	 * The first unit type gives an absolute pixel size rounded to an int. The second gives a size
	 * relative to the surrounding text. Any other type leaves the string unchanged.
	 */
	public static final void setFontSizeSpan(SpannableString string, long fontSize, DensityScale density, int start, int end) {
		long type = TextUnitValues.rawType(fontSize);
		if (TextUnitTypes.isSame(type, 4294967296L)) {
			string.setSpan(new AbsoluteSizeSpan(MathUtil.roundToInt(density.toPx(fontSize)), false), start, end, 33);
			return;
		}
		if (TextUnitTypes.isSame(type, 8589934592L)) {
			string.setSpan(new RelativeSizeSpan(TextUnitValues.value(fontSize)), start, end, 33);
		}
	}

	/**
	 * An IntArrayView is copied over its start-to-end range. Other collections are unboxed, so a
	 * null or non-Number element throws.
	 */
	public static int[] toIntArray(Collection collection) {
		if (collection instanceof IntArrayView) {
			IntArrayView list = (IntArrayView) collection;
			return Arrays.copyOfRange(list.array, list.start, list.end);
		}
		Object[] values = collection.toArray();
		int length = values.length;
		int[] result = new int[length];
		for (int i = 0; i < length; i++) {
			Object value = values[i];
			result[i] = ((Number) value).intValue();
		}
		return result;
	}

	/**
	 * Accepts an optional leading '-' followed only by ASCII digits. '+', whitespace, an empty
	 * string or a lone '-' return null. The value is parsed as a long and returned only if it fits
	 * in an int, so "2147483648" returns null and "-2147483648" returns an Integer.
	 */
	public static Integer tryParseInt(String s) {
		Long parsed;
		parse: {
			if (!s.isEmpty()) {
				int start = 0;
				if (s.charAt(0) == '-') {
					start = 1;
				}
				if (start != s.length()) {
					int index = start + 1;
					char first = s.charAt(start);
					byte digit;
					if (first < '\u0080') {
						digit = DigitTable.values[first];
					} else {
						byte[] table = DigitTable.values;
						digit = -1;
					}
					if (digit >= 0 && digit < 10) {
						// Accumulated as a negative number to cover Long.MIN_VALUE.
						long accumulator = -digit;
						while (true) {
							// At the end of the input, a negative sign keeps the accumulator as it
							// is. A positive value is negated, unless it equals Long.MIN_VALUE,
							// whose negation would overflow. "-12" ends at -12, and "12" ends at
							// -12 and is returned as 12.
							if (index >= s.length()) {
								if (start != 0) {
									parsed = accumulator;
									break parse;
								}
								if (accumulator == Long.MIN_VALUE) {
									break;
								}
								parsed = -accumulator;
								break parse;
							}
							int next = index + 1;
							char current = s.charAt(index);
							byte nextDigit;
							if (current < '\u0080') {
								nextDigit = DigitTable.values[current];
							} else {
								byte[] table = DigitTable.values;
								nextDigit = -1;
							}
							// The bound is Long.MIN_VALUE / 10. Stopping before the multiply, and
							// checking the subtraction next, keeps the accumulator from wrapping.
							if (nextDigit < 0 || nextDigit >= 10 || accumulator < -922337203685477580L) {
								break;
							}
							long scaled = accumulator * 10L;
							long digitValue = nextDigit;
							if (scaled < Long.MIN_VALUE + digitValue) {
								break;
							}
							accumulator = scaled - digitValue;
							index = next;
						}
					}
				}
			}
			parsed = null;
		}
		if (parsed != null && parsed.longValue() == parsed.intValue()) {
			return parsed.intValue();
		}
		return null;
	}

	/**
	 * Missing "data" or "features" keeps the defaults: an empty version and false. The features
	 * are scanned from the end, and the first GET_PROPERTY type in any letter case sets true. An
	 * exception is logged, and whatever was read before it is still returned.
	 */
	public static IgniteFeatureInfo parseIgniteVersion(JSONObject object) {
		String version = "";
		boolean hasGetProperty = false;
		try {
			if (object.has("data")) {
				JSONObject data = object.optJSONObject("data");
				if (data != null) {
					version = data.optString("igniteVersion", "");
					if (data.has("features")) {
						JSONArray features = data.optJSONArray("features");
						if (features != null) {
							for (int i = features.length() - 1; i >= 0; i--) {
								JSONObject feature = features.optJSONObject(i);
								if (feature.has("type")
										&& "GET_PROPERTY".equalsIgnoreCase(feature.optString("type", ""))) {
									hasGetProperty = true;
									break;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			IgniteLogger.error("IgniteVersionParser: exception on parse: %s", e.getMessage());
		}
		return new IgniteFeatureInfo(hasGetProperty, version, 3);
	}

	/**
	 * A non-empty array is wrapped over its full range as an IntArrayView, which toIntArray
	 * recognises and copies by range. An empty array gets the shared empty list.
	 */
	public static List asList(int... values) {
		if (values.length == 0) {
			return Collections.EMPTY_LIST;
		}
		return new IntArrayView(values, 0, values.length);
	}

	/**
	 * An empty collection returns its result at once without suspending. Otherwise every element
	 * must be a DeferredValue, or toArray throws ArrayStoreException.
	 */
	public static final Object awaitAll(Collection collection, Continuation continuation) {
		if (collection.isEmpty()) {
			return EmptyResults.INSTANCE;
		}
		return new AwaitAllTask((DeferredValue[]) collection.toArray(new DeferredValue[0])).await(continuation);
	}

	/**
	 * A view already laid out with no pending layout resumes the waiter at once. Otherwise a
	 * layout listener and a cancellation handler are registered. A layout is requested only when
	 * none is pending, so an existing request is not doubled. The return value is whatever the
	 * waiter reports for the suspending call.
	 */
	public static final Object awaitLayout(View view, Continuation frame) {
		CancellableWaiter waiter = new CancellableWaiter(1, ContinuationHelper.intercepted(frame));
		waiter.initCancellability();
		if (view.isLaidOut() && !view.isLayoutRequested()) {
			waiter.resumeWith(view);
		} else {
			LayoutWaitListener listener = new LayoutWaitListener(view, waiter);
			waiter.invokeOnCancellation(new CancelHandler(25, view, listener));
			view.addOnLayoutChangeListener(listener);
			if (!view.isLaidOut() && !view.isLayoutRequested()) {
				view.requestLayout();
			}
		}
		return waiter.getResult();
	}

	/**
	 * Visits the view's descendants and releases each pooling-container listener, walking each
	 * list from the last index down to 0.
	 */
	public static final void disposePoolingContainers(View view) {
		SequenceIterator iterator = SequenceBuilders.iterator(new DescendantsBlock(view, null));
		while (iterator.hasNext()) {
			ArrayList listeners = getPoolingContainerHolder((View) iterator.next()).listeners;
			for (int i = CollectionChecks.lastIndex(listeners); -1 < i; i--) {
				((PoolingListenerEntry) listeners.get(i)).listener.release();
			}
		}
	}

	/**
	 * The cast truncates, and checkArgument throws IllegalArgumentException whenever the truncated
	 * value differs. 2147483648 becomes -2147483648, so it fails.
	 */
	public static int checkedCast(long value) {
		int result = (int) value;
		com.google.common.base.Preconditions.checkArgument(result == value, "Out of range: %s", value);
		return result;
	}

	public static final EnumEntryList enumEntries(Enum[] entries) {
		return new EnumEntryList(entries);
	}

	/**
	 * Puts the widget into a run group for the given orientation, then recurses through its
	 * anchors. A group passed in that differs from the widget's existing group is merged into the
	 * existing one and removed from the list. A widget whose run id already equals the group's id
	 * ends the recursion.
	 */
	public static WidgetGroup findDependents(LayoutWidget widget, int orientation, ArrayList groups, WidgetGroup group) {
		int runId;
		if (orientation == 0) {
			runId = widget.horizontalRunId;
		} else {
			runId = widget.verticalRunId;
		}
		int otherOrientation = 0;
		if (runId != -1 && (group == null || runId != group.id)) {
			for (int i = 0; i < groups.size(); i++) {
				WidgetGroup candidate = (WidgetGroup) groups.get(i);
				if (candidate.id == runId) {
					if (group != null) {
						group.moveTo(orientation, candidate);
						groups.remove(group);
					}
					group = candidate;
					break;
				}
			}
		} else if (runId != -1) {
			return group;
		}
		if (group == null) {
			// A helper with no group of its own joins the group of its first child that has a run
			// id in this orientation. If none has one, a new group gets the next id from the
			// static counter.
			if (widget instanceof HelperWidget) {
				HelperWidget helper = (HelperWidget) widget;
				int i = 0;
				int helperRunId;
				while (true) {
					if (i >= helper.widgetCount) {
						helperRunId = -1;
						break;
					}
					LayoutWidget child = helper.widgets[i];
					if (orientation == 0) {
						helperRunId = child.horizontalRunId;
						if (helperRunId != -1) {
							break;
						}
					}
					if (orientation == 1) {
						helperRunId = child.verticalRunId;
						if (helperRunId != -1) {
							break;
						}
					}
					i++;
				}
				if (helperRunId != -1) {
					for (int j = 0; j < groups.size(); j++) {
						WidgetGroup candidate = (WidgetGroup) groups.get(j);
						if (candidate.id == helperRunId) {
							group = candidate;
							break;
						}
					}
				}
			}
			if (group == null) {
				group = new WidgetGroup();
				group.widgets = new ArrayList<>();
				group.results = null;
				group.moveTarget = -1;
				group.id = WidgetGroup.idCounter++;
				group.orientation = orientation;
			}
			groups.add(group);
		}
		ArrayList widgets = group.widgets;
		// The membership check stops the anchor recursion from looping back through widgets
		// already in this group.
		if (widgets.contains(widget)) {
			return group;
		}
		widgets.add(widget);
		if (widget instanceof GuideWidget) {
			GuideWidget guide = (GuideWidget) widget;
			// A guide with orientation 0 sends its anchor through orientation 1. Any other guide
			// sends it through orientation 0.
			guide.anchor.findDependents(guide.orientation == 0 ? 1 : otherOrientation, group, groups);
		}
		int id = group.id;
		if (orientation == 0) {
			widget.horizontalRunId = id;
			widget.left.findDependents(orientation, group, groups);
			widget.right.findDependents(orientation, group, groups);
		} else {
			widget.verticalRunId = id;
			widget.top.findDependents(orientation, group, groups);
			widget.baseline.findDependents(orientation, group, groups);
			widget.bottom.findDependents(orientation, group, groups);
		}
		widget.center.findDependents(orientation, group, groups);
		return group;
	}

	/**
	 * Returns the offset of the next 00 00 01 start code, or endOffset if there is none. The three
	 * flags record whether the previous buffer ended with 00 00 01, with 00 00, or with 00. A
	 * match that began there is returned as startOffset - 3, -2 or -1, so the result can be below
	 * startOffset.
	 */
	public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
		int length = endOffset - startOffset;
		boolean notFound = false;
		androidx.media3.common.util.Assertions.checkArgument(length >= 0);
		if (length == 0) {
			return endOffset;
		}
		if (prefixFlags[0]) {
			resetPrefixFlags(prefixFlags);
			return startOffset - 3;
		}
		if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
			resetPrefixFlags(prefixFlags);
			return startOffset - 2;
		}
		if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
			resetPrefixFlags(prefixFlags);
			return startOffset - 1;
		}
		int limit = endOffset - 1;
		// Checking every third byte is enough. Any byte other than 0 or 1 cannot be part of a
		// start code, so the next code must end at least three bytes later. When the byte is 0 or
		// 1, i steps back so the next check lands at i + 1.
		for (int i = startOffset + 2; i < limit; i += 3) {
			byte value = data[i];
			if ((value & 0xfe) == 0) {
				int candidate = i - 2;
				if (data[candidate] == 0 && data[i - 1] == 0 && value == 1) {
					resetPrefixFlags(prefixFlags);
					return candidate;
				}
				i -= 2;
			}
		}
		// Remember partial start codes at the end of the buffer.
		prefixFlags[0] = length > 2 ? data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[limit] == 1
				: length == 2 ? prefixFlags[2] && data[endOffset - 2] == 0 && data[limit] == 1 : prefixFlags[1] && data[limit] == 1;
		prefixFlags[1] = length > 1 ? data[endOffset - 2] == 0 && data[limit] == 0 : prefixFlags[2] && data[limit] == 0;
		prefixFlags[2] = data[limit] == 0 ? true : notFound;
		return endOffset;
	}

	/**
	 * A null array returns null. Each bundle must be non-null. A missing allowedDataTypes list
	 * gives an empty set.
	 */
	public static RemoteInputInfo[] toRemoteInputs(Bundle[] bundles) {
		if (bundles == null) {
			return null;
		}
		RemoteInputInfo[] inputs = new RemoteInputInfo[bundles.length];
		for (int i = 0; i < bundles.length; i++) {
			Bundle bundle = bundles[i];
			ArrayList<String> stringArrayList = bundle.getStringArrayList("allowedDataTypes");
			HashSet set = new HashSet<>();
			if (stringArrayList != null) {
				for (String dataType : stringArrayList) {
					set.add(dataType);
				}
			}
			inputs[i] = new RemoteInputInfo(bundle.getString("resultKey"), bundle.getCharSequence("label"),
					bundle.getCharSequenceArray("choices"), bundle.getBoolean("allowFreeFormInput"), 0,
					bundle.getBundle("extras"), set);
		}
		return inputs;
	}

	/**
	 * Reads the first four bytes as a big-endian int and ignores the rest. The top byte needs no
	 * mask because << 24 drops its sign bits. Bytes 01 02 03 04 give 0x01020304.
	 */
	public static int readIntBigEndian(byte[] bytes) {
		int bigEnough = bytes.length >= 4 ? 1 : 0;
		int length = bytes.length;
		if (bigEnough != 0) {
			byte b0 = bytes[0];
			byte b1 = bytes[1];
			byte b2 = bytes[2];
			return bytes[3] & 0xff | (b0 << 24 | (b1 & 0xff) << 16 | (b2 & 0xff) << 8);
		}
		Failures.illegalArgument(com.google.common.base.Strings.lenientFormat("array too small: %s < %s", length, 4));
		return 0;
	}

	/**
	 * Bit 1 means the level is at least the baseline, and bit 2 means mode is 1. Both give 3, and
	 * neither gives 0.
	 */
	public static final int computeSupportFlags(ApiVersion version, int mode) {
		ApiVersion baseline = ApiVersion.BASELINE;
		int atLeastBaseline;
		if (CoreUtils.compare(version.level, baseline.level) >= 0) {
			atLeastBaseline = 1;
		} else {
			atLeastBaseline = 0;
		}
		int modeMatches;
		if (mode == 1) {
			modeMatches = 1;
		} else {
			modeMatches = 0;
		}
		if (modeMatches != 0 && atLeastBaseline != 0) {
			return 3;
		}
		if (atLeastBaseline != 0) {
			return 1;
		}
		if (modeMatches != 0) {
			return 2;
		}
		return 0;
	}

	/**
	 * Returns the stored value for the key, or null when the key is absent.
	 */
	public static final Object getValue(ValueStore store, ValueKey key) {
		Object value = store.values.get(key);
		return value == null ? null : value;
	}
}

/*
 * Immutable set of track selection options copied from a TrackSelectionParamsBuilder, on top of
 * the base parameters. DEFAULT is built once from a fresh builder. Equality checks the base, each
 * boolean option, the disabled renderer indices and the override maps of each renderer. hashCode
 * mixes only the base hash and the booleans, which stays consistent with equals because objects
 * that compare equal share those values.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TrackSelectionParams extends BaseTrackSelectionParams {
    public final boolean allowAudioMixedChannelCounts;
    public final boolean allowMixedMimeTypes;
    public final boolean allowMultipleAdaptiveSelection;
    public final boolean allowVideoMixedMimeTypes;
    public static final TrackSelectionParams DEFAULT;
    /**
     * Maps a renderer index to a Map of overrides for that renderer; equals compares these map by
     * map.
     */
    public final SparseArray selectionOverrides;
    public final boolean preferSmallestVariant;
    public final boolean forceLowestBitrate;
    public final boolean forceHighestSupportedBitrate;
    /**
     * Renderer indices marked disabled; equals checks only which indices are present.
     */
    public final SparseBooleanArray rendererDisabledFlags;

    static {
        TrackSelectionParamsBuilder trackSelectionParamsBuilder;
        trackSelectionParamsBuilder = new TrackSelectionParamsBuilder();
        DEFAULT = new TrackSelectionParams(trackSelectionParamsBuilder);
        FieldKeys.keysOf(1000, 1001, 1002, 1003, 1004);
        FieldKeys.keysOf(1005, 1006, 1007, 1008, 1009);
        FieldKeys.keysOf(1010, 1011, 1012, 1013, 1014);
        MediaUtils2.keyOf(1015);
        MediaUtils2.keyOf(1016);
        MediaUtils2.keyOf(1017);
        MediaUtils2.keyOf(1018);
    }

    public TrackSelectionParams(TrackSelectionParamsBuilder trackSelectionParamsBuilder) {
        super(trackSelectionParamsBuilder);
        preferSmallestVariant = trackSelectionParamsBuilder.preferSmallestVariant;
        allowMixedMimeTypes = trackSelectionParamsBuilder.allowMixedMimeTypes;
        allowVideoMixedMimeTypes = trackSelectionParamsBuilder.allowVideoMixedMimeTypes;
        allowAudioMixedChannelCounts = trackSelectionParamsBuilder.allowAudioMixedChannelCounts;
        forceLowestBitrate = trackSelectionParamsBuilder.forceLowestBitrate;
        forceHighestSupportedBitrate = trackSelectionParamsBuilder.forceHighestSupportedBitrate;
        allowMultipleAdaptiveSelection = trackSelectionParamsBuilder.allowMultipleAdaptiveSelection;
        selectionOverrides = trackSelectionParamsBuilder.selectionOverrides;
        rendererDisabledFlags = trackSelectionParamsBuilder.rendererDisabledFlags;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires an exact class match, so an instance never equals a base-class instance with
        // the same base fields.
        if (object == null || TrackSelectionParams.class != object.getClass()) {
            return false;
        }
        TrackSelectionParams trackSelectionParams = (TrackSelectionParams) object;
        if (!super.equals(trackSelectionParams)
                || preferSmallestVariant != trackSelectionParams.preferSmallestVariant
                || allowMixedMimeTypes != trackSelectionParams.allowMixedMimeTypes
                || allowVideoMixedMimeTypes != trackSelectionParams.allowVideoMixedMimeTypes
                || allowAudioMixedChannelCounts != trackSelectionParams.allowAudioMixedChannelCounts
                || forceLowestBitrate != trackSelectionParams.forceLowestBitrate
                || forceHighestSupportedBitrate != trackSelectionParams.forceHighestSupportedBitrate
                || allowMultipleAdaptiveSelection != trackSelectionParams.allowMultipleAdaptiveSelection) {
            return false;
        }
        // Only the keys of the disabled-renderer flags are compared.
        SparseBooleanArray sparseBooleanArray = trackSelectionParams.rendererDisabledFlags;
        int size = rendererDisabledFlags.size();
        // Sizes are compared first, so finding every key here on the other side proves the two key
        // sets are identical.
        if (sparseBooleanArray.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (sparseBooleanArray.indexOfKey(rendererDisabledFlags.keyAt(i)) < 0) {
                return false;
            }
        }
        SparseArray sparseArray = trackSelectionParams.selectionOverrides;
        SparseArray sparseArray2 = selectionOverrides;
        int overrideCount = sparseArray2.size();
        if (sparseArray.size() != overrideCount) {
            return false;
        }
        // For each renderer, both sides need override maps of equal size with the same keys and
        // equal values; Objects.equals lets a null value match a null value.
        for (int i = 0; i < overrideCount; i++) {
            int indexOfKey = sparseArray.indexOfKey(sparseArray2.keyAt(i));
            if (indexOfKey < 0) {
                return false;
            }
            Map map = (Map) sparseArray2.valueAt(i);
            Map map2 = (Map) sparseArray.valueAt(indexOfKey);
            if (map2.size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                if (!map2.containsKey(key) || !Objects.equals(entry.getValue(), map2.get(key))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by a power of 31 (961 is 31 squared, 28629151 is 31 to the fifth)
        // before adding a boolean as 0 or 1.
        int hashCode = ((((((super.hashCode() + 31) * 31 + (preferSmallestVariant ? 1 : 0)) * 961) + (allowMixedMimeTypes ? 1 : 0)) * 961 + (allowVideoMixedMimeTypes ? 1 : 0)) * 28629151) + (allowAudioMixedChannelCounts ? 1 : 0);
        // The final term adds 0, so overrides and disabled flags never change the hash; objects
        // that are equal still hash alike.
        return (((((((31 * hashCode) + (forceLowestBitrate ? 1 : 0)) * 31) + (forceHighestSupportedBitrate ? 1 : 0)) * 961) + (allowMultipleAdaptiveSelection ? 1 : 0)) * 31) + 0;
    }
}

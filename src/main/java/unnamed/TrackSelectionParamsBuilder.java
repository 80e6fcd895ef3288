/*
 * Collects track-selection settings, either empty or copied from a TrackSelectionParams. Callers
 * can then drop overrides by track type, re-enable disabled types and replace the preferred text
 * languages.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.common.TrackGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds TrackSelectionParams: starts from the defaults or from existing parameters, and changes
 * overrides, disabled track types and text preferences.
 */
public final class TrackSelectionParamsBuilder {
    /**
     * Overrides keyed by track group; clearOverridesOfType removes only keys that are a TrackGroup
     * of the given type.
     */
    public final HashMap overrides = new HashMap();
    public final HashSet<Integer> disabledTrackTypes = new HashSet<>();
    public String[] preferredTextLanguages = new String[0];
    public int ignoredTextSelectionFlags;
    public boolean selectUndeterminedTextLanguage;

    public boolean preferSmallestVariant;
    public boolean allowMixedMimeTypes;
    public boolean allowVideoMixedMimeTypes;
    public boolean allowAudioMixedChannelCounts;
    public boolean forceLowestBitrate;
    public boolean forceHighestSupportedBitrate;
    /**
     * The only flag that starts true; the other booleans start false.
     */
    public boolean allowMultipleAdaptiveSelection = true;
    public SparseArray selectionOverrides = new SparseArray();
    public SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();

    public TrackSelectionParamsBuilder() {
    }

    public TrackSelectionParamsBuilder(TrackSelectionParams params) {
        // The map, set and language array are copied, so editing them here leaves params
        // unchanged.
        overrides.putAll(params.overrides);
        disabledTrackTypes.addAll(params.disabledTrackTypes);
        preferredTextLanguages = params.preferredTextLanguages.clone();
        ignoredTextSelectionFlags = params.ignoredTextSelectionFlags;
        selectUndeterminedTextLanguage = params.selectUndeterminedTextLanguage;
        preferSmallestVariant = params.preferSmallestVariant;
        allowMixedMimeTypes = params.allowMixedMimeTypes;
        allowVideoMixedMimeTypes = params.allowVideoMixedMimeTypes;
        allowAudioMixedChannelCounts = params.allowAudioMixedChannelCounts;
        forceLowestBitrate = params.forceLowestBitrate;
        forceHighestSupportedBitrate = params.forceHighestSupportedBitrate;
        allowMultipleAdaptiveSelection = params.allowMultipleAdaptiveSelection;
        // These two are assigned, not copied, so this builder and params hold the same SparseArray
        // and SparseBooleanArray.
        selectionOverrides = params.selectionOverrides;
        rendererDisabledFlags = params.rendererDisabledFlags;
    }

    /** Drops every override of a track group of the given track type. */
    public void clearOverridesOfType(int trackType) {
        // Entries are removed through the iterator; calling overrides.remove inside this loop
        // would throw ConcurrentModificationException.
        Iterator<Map.Entry> it = overrides.entrySet().iterator();
        while (it.hasNext()) {
            Object group = it.next().getKey();
            if (group instanceof TrackGroup && ((TrackGroup) group).type == trackType) {
                it.remove();
            }
        }
    }

    /** Lets tracks of the given type be selected again. */
    public void enableTrackType(int trackType) {
        // The int is boxed to match the set's Integer elements; a type not in the set changes
        // nothing.
        disabledTrackTypes.remove(trackType);
    }

    /** The type of a track just overridden is no longer disabled. */
    public void applyTrackType(int trackType) {
        disabledTrackTypes.remove(trackType);
    }

    public void setPreferredTextLanguages(String[] languages) {
        // Cloning keeps later writes to the caller's array out of the builder; a null array throws
        // NullPointerException.
        preferredTextLanguages = languages.clone();
    }
}

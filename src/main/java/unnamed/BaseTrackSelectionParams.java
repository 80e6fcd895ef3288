package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The track-selection settings every player shares: the per-group overrides, the disabled track
 * types and the text-language preferences. Copied from a builder; compared by value.
 */
public class BaseTrackSelectionParams {
    public final Map overrides;
    public final Set<Integer> disabledTrackTypes;
    public final String[] preferredTextLanguages;
    public final int ignoredTextSelectionFlags;
    public final boolean selectUndeterminedTextLanguage;

    public BaseTrackSelectionParams(TrackSelectionParamsBuilder builder) {
        this.overrides = Collections.unmodifiableMap(new HashMap(builder.overrides));
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        this.preferredTextLanguages = builder.preferredTextLanguages.clone();
        this.ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
        this.selectUndeterminedTextLanguage = builder.selectUndeterminedTextLanguage;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BaseTrackSelectionParams other = (BaseTrackSelectionParams) object;
        return overrides.equals(other.overrides)
                && disabledTrackTypes.equals(other.disabledTrackTypes)
                && Arrays.equals(preferredTextLanguages, other.preferredTextLanguages)
                && ignoredTextSelectionFlags == other.ignoredTextSelectionFlags
                && selectUndeterminedTextLanguage == other.selectUndeterminedTextLanguage;
    }

    @Override
    public int hashCode() {
        int result = overrides.hashCode();
        result = 31 * result + disabledTrackTypes.hashCode();
        result = 31 * result + Arrays.hashCode(preferredTextLanguages);
        result = 31 * result + ignoredTextSelectionFlags;
        return 31 * result + (selectUndeterminedTextLanguage ? 1 : 0);
    }
}

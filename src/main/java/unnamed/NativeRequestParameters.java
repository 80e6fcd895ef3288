/*
 * Describes a native ad request by fixing, from the placement's native ad format or the default
 * list otherwise, the media asset types it accepts. It uses them to answer whether an asset type
 * is supported and whether another request's parameters can serve this one, and it rejects
 * placements whose native format has no assets.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.MediaAssetType;

import java.util.List;

public final class NativeRequestParameters extends AdRequestParameters {

    public final List<MediaAssetType> mediaAssetTypes;
    public boolean enabled = true;

    public NativeRequestParameters(AdPlacementConfig placementConfig) {
        super(placementConfig);
        AdFormat adFormat = placementConfig.getAdFormat();
        if (adFormat instanceof AdFormat.Native) {
            mediaAssetTypes = ((AdFormat.Native) adFormat).getMediaAssetTypes();
        } else {
            mediaAssetTypes = MediaAssetType.DEFAULT;
        }
    }

    /**
     * True for an empty list, a listed type, or a list holding All; a list of just All accepts
     * every type.
     */
    public final boolean supportsMediaAssetType(@NonNull MediaAssetType mediaAssetType) {
        return mediaAssetTypes.isEmpty()
                || mediaAssetTypes.contains(mediaAssetType)
                || mediaAssetTypes.contains(MediaAssetType.All);
    }

    @Override
    public final @Nullable ValidationResult checkPlacement(@NonNull Placement placement) {
        // A zero asset count gives an error result, while null means the placement passed.
        if (placement.getDisplay().getNativefmt().getAssetCount() <= 0) {
            return ValidationResult.error("Native assets not found");
        }
        return null;
    }

    @Override
    public final boolean isParametersMatched(@NonNull AdRequestParameters requestParameters) {
        if (super.isParametersMatched(requestParameters)
                && requestParameters instanceof NativeRequestParameters) {
            List<MediaAssetType> mediaAssetTypes =
                    ((NativeRequestParameters) requestParameters).mediaAssetTypes;
            // The other request matches when MediaAssetType.isAll accepts its list or its list
            // holds every type this one lists, so a superset is enough.
            return MediaAssetType.isAll(mediaAssetTypes)
                    || mediaAssetTypes.containsAll(this.mediaAssetTypes);
        }
        return false;
    }
}

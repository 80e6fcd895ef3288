/*
 * Supplies the Feature array given to its constructor through OptionalModuleApi; the variant
 * number is stored, but both switch branches return the same array.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatures implements OptionalModuleApi {

    public final int featureVariant;
    public final Feature[] optionalFeatures;

    public OptionalFeatures(Feature[] featureArr, int i) {
        this.featureVariant = i;
        // The array reference is kept as given, not copied.
        this.optionalFeatures = featureArr;
    }


    @Override
    public final Feature[] getOptionalFeatures() {
        switch (this.featureVariant) {
            case 0: {
                Feature[] featureArr = this.optionalFeatures;
                return featureArr;
            }
            default: {
                Feature[] featureArr2 = this.optionalFeatures;
                return featureArr2;
            }
        }

    }
}

package unnamed;

import android.os.Bundle;

/** Bundle reads that need API 33: the parcelable is read already checked against its class. */
public final class BundleApi33Helper {
    private BundleApi33Helper() {
    }

    public static Object getParcelable(Bundle bundle, String key, Class cls) {
        return bundle.getParcelable(key, cls);
    }
}

package unnamed;

import android.content.Context;

import io.bidmachine.AdvertisingDataManager;

/**
 * The advertising data the ad SDK last read (null until it has read any) and the advertising id
 * taken from it.
 */
public final class AdvertisingIdStore {
    public static volatile AdvertisingDataManager.AdvertisingData advertisingData;

    private AdvertisingIdStore() {
    }

    /** The stored advertising id, or null while none is known. */
    public static String getAdvertisingId(Context context) {
        AdvertisingDataManager.AdvertisingData data = advertisingData;
        return data != null ? data.getId() : null;
    }
}

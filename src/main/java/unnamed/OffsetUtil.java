package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device id the API signs requests with and sends in the user agent: the Android id. */
public final class OffsetUtil {
    private OffsetUtil() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}

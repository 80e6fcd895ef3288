package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Loads the emoji font a FontRequest names from its font provider (DispatchRunnable action 21 runs it); the result goes to loadCallback, and cleanUp drops the callback. */
public final class FontLoader {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    public MetadataLoaderCallback loadCallback;

    public FontLoader(Context context, FontRequest request, MetadataLoaderCallback loadCallback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.loadCallback = loadCallback;
    }

    /** The first font the provider returns; a failed fetch or an empty answer throws. */
    public FontsContractCompat.FontInfo fetchFonts() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Drops the callback, so a late result reaches no one. */
    public void cleanUp() {
        synchronized (lock) {
            loadCallback = null;
        }
    }
}

/*
 * Declares a factory that builds an AdInstance from a context, codec info, listener, list, offset
 * and enabled flag.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface AdFactory {
    AdInstance createAdInstance(Context context, androidx.media3.common.ColorInfo videoCodecs, MultiTypeHolder2 multiTypeHolder2, AdEventListener listener, AppUtils2 appUtils, List list, long offset, boolean enabled);
}

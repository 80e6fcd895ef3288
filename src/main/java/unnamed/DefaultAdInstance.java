/*
 * Holds, unchanged, the nine values an ad instance is built from, each in a public final field. It
 * has no behaviour of its own, so whatever reads the instance reads these fields directly.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The ad instance TaggedDelegate's AdFactory role builds: it keeps what it was built from. */
public final class DefaultAdInstance implements AdInstance {
    public final long offset;
    public final MultiTypeHolder2 holder;
    public final androidx.media3.common.ColorInfo colorInfo;
    public final AdConfig config;
    public final AdEventListener listener;
    public final Context context;
    public final List list;
    public final AppUtils2 utils;
    public final boolean enabled;

    /**
     * Each argument is stored as given with no checks, so a null passed in stays null for every
     * reader of that field.
     */
    public DefaultAdInstance(long offset, MultiTypeHolder2 holder, androidx.media3.common.ColorInfo colorInfo, AdConfig config, AdEventListener listener, Context context, List list, AppUtils2 utils, boolean enabled) {
        this.offset = offset;
        this.holder = holder;
        this.colorInfo = colorInfo;
        this.config = config;
        this.listener = listener;
        this.context = context;
        this.list = list;
        this.utils = utils;
        this.enabled = enabled;
    }
}

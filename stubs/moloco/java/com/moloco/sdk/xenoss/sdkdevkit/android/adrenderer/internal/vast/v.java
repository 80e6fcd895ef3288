// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.content.Context;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.d0;

/** The VAST ad loader: its services (the context) and its load options. */
public class v {
    /** The loader's services; a holds the application context. */
    public static final class Services {
        public final Context a;

        public Services(Context a) {
            this.a = a;
        }
    }

    /** The loader's options; b is the media cache to load into. */
    public static final class Options {
        public final Object cache;

        public Options(Object cache) {
            this.cache = cache;
        }

        public Object b() {
            return cache;
        }
    }

    public final Services e;
    public final Options g;

    public v(Context context, Object cache) {
        this.e = new Services(context);
        this.g = new Options(cache);
    }

    /** Loads the ad's media within timeout seconds; the SDK is absent, so nothing is loaded (no fill). */
    public Object g(d0 ad, Object tracker, double timeout, Object cache, boolean streaming, String source) {
        return null;
    }
}

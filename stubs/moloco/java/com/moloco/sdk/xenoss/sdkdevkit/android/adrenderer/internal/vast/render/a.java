// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import java.io.File;

/** A loaded VAST ad; a is its media. */
public class a {
    public Media a = new Media();

    public static class Media {
        /** The cached media file. */
        public File b = new File("");
        /** The media url. */
        public String d = "";
    }
}

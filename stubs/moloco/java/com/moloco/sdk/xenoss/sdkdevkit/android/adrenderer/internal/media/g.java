// Stand-in for Moloco SDK internals (not the real library): a media download that saved its file.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

public final class g extends f {
    public final File file;

    public g(File file) {
        super("SUCCESS");
        this.file = file;
    }
}

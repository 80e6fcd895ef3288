// Stand-in for Moloco SDK internals (not the real library): the task that fetches one ad media file
// from its URL into the cache file, recording its progress in the stream state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class c implements Function2<Object, Object, Object> {
    private final Object source;
    private final String url;
    private final File file;
    private final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c stream;
    private final String name;

    public c(Object source, String url, File file,
             com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c stream, String name,
             Continuation<?> continuation) {
        this.source = source;
        this.url = url;
        this.file = file;
        this.stream = stream;
        this.name = name;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                stream.written += read;
            }
        } catch (IOException e) {
            file.delete();
            throw new RuntimeException("media fetch failed: " + name, e);
        }
        stream.complete = true;
        return kotlin.Unit.INSTANCE;
    }
}

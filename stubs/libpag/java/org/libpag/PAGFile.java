// A stand-in for org.libpag.PAGFile (libpag), not the real library: Load reads the file's bytes
// (null when it can't be read, as the real one); the PAG format itself isn't decoded, so size and
// duration stay 0 until set.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final byte[] data;
    private int timeStretchMode;

    private PAGFile(byte[] data) {
        super(0, 0);
        this.data = data;
    }

    public static PAGFile Load(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return load(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager manager, String path) {
        if (manager == null || path == null) {
            return null;
        }
        try (InputStream in = manager.open(path)) {
            return load(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static PAGFile load(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.size() == 0 ? null : new PAGFile(out.toByteArray());
    }

    public int timeStretchMode() {
        return timeStretchMode;
    }

    public void setTimeStretchMode(int mode) {
        this.timeStretchMode = mode;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

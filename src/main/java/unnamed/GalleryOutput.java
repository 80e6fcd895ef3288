package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

/**
 * An image being saved to the gallery: its MediaStore row, the stream to write it to and, before
 * Android 10, the file behind it (null from Android 10 on, where the row is pending until done).
 */
public final class GalleryOutput {
    public final Object owner;
    public final Uri uri;
    public final OutputStream stream;
    public final File file;
    public final int kind;
    public final boolean done;

    public GalleryOutput(Object owner, Uri uri, OutputStream stream, File file, int kind, boolean done) {
        this.owner = owner;
        this.uri = uri;
        this.stream = stream;
        this.file = file;
        this.kind = kind;
        this.done = done;
    }
}

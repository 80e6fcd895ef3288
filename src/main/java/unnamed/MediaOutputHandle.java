package unnamed;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.OutputStream;

/**
 * A media file just registered in the media store and open for writing: its content uri, the
 * stream to write it through, and (before Android 10) the real file behind it. owner made it; kind
 * tells which kind of media; finished is whether writing it is over (false while it is written).
 */
public final class MediaOutputHandle {
    /** Where compressed videos go in the shared storage, relative to its root (Android 10 on). */
    public static final String VIDEO_RELATIVE_PATH = Environment.DIRECTORY_MOVIES + "/Theme_Compressed";

    public final Object owner;
    public final Uri uri;
    public final OutputStream outputStream;
    public final File file;
    public final int kind;
    public final boolean finished;

    public MediaOutputHandle(Object owner, Uri uri, OutputStream outputStream, File file, int kind, boolean finished) {
        this.owner = owner;
        this.uri = uri;
        this.outputStream = outputStream;
        this.file = file;
        this.kind = kind;
        this.finished = finished;
    }
}

package unnamed;

import android.net.Uri;

/** Loads content from a Uri; pending is set while a load is queued and cleared when it runs. */
public abstract class UriLoader {
    public boolean pending;

    public abstract void load(Uri uri);
}

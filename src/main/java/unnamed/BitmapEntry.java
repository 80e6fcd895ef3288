package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A bitmap kept weakly in the memory cache under its key: its identity hash, the weak reference,
 * its extras and its size in bytes.
 */
public final class BitmapEntry {
    public final int identityHash;
    public final WeakReference bitmapRef;
    public final Map extras;
    public final int size;

    public BitmapEntry(int identityHash, WeakReference bitmapRef, Map extras, int size) {
        this.identityHash = identityHash;
        this.bitmapRef = bitmapRef;
        this.extras = extras;
        this.size = size;
    }
}

package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes an item to a file; returns false when the write failed. */
public interface ItemEncoder {
    boolean encode(Object item, File file, Options options);
}

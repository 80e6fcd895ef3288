package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Turns a bitmap resource into another resource, such as its compressed bytes. */
public interface BitmapTranscoder {
    Resource compressBitmap(Resource resource, Options options);
}

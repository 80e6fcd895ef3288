package unnamed;

import com.bumptech.glide.load.Options;

/** Tells how a resource is written to the disk cache for these options. */
public interface EncodeStrategySource {
    int encodeStrategy(Options options);
}

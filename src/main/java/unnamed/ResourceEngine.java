package unnamed;

import com.bumptech.glide.load.Key;

/** Told when an active resource is no longer referenced, so it can go back into the cache. */
public interface ResourceEngine {
    void onResourceReleased(Key key, ResourceListener resource);
}

package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * An active resource handed out under its key: the loaded resource with whether it may go back
 * into the memory cache and be recycled, and the engine told when it is released.
 */
public final class ResourceListener {
    public final Resource resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Key key;
    public final ResourceEngine engine;

    public ResourceListener(Resource resource, boolean cacheable, boolean recyclable, Key key, ResourceEngine engine) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.engine = engine;
    }
}

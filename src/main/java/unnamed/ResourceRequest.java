package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active resource, queued once the resource is no longer reachable. It
 * keeps the key and, for a cacheable resource, the resource itself so it can be handed back.
 */
public final class ResourceRequest extends WeakReference<ResourceListener> {
    public final Key key;
    public final boolean cacheable;
    public Resource resource;

    public ResourceRequest(Key key, ResourceListener referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.cacheable;
        this.resource = referent.cacheable ? referent.resource : null;
    }
}

/*
 * Weak reference to a CachedResource, enqueued on the given queue once collected. It keeps its
 * non-null key and the resource's cacheable flag strongly, so both stay readable after the
 * resource itself is gone; listener starts null.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceReference
extends WeakReference {
    public final CacheKey key;
    public ResourceValue listener;
    public final boolean cacheable;

    public ResourceReference(CacheKey key, CachedResource resource, ReferenceQueue referenceQueue) {
        super(resource, referenceQueue);
        Preconditions2.checkNotNull(key, "Argument must not be null");
        this.key = key;
        this.cacheable = resource.isCacheable;
        this.listener = null;
    }
}

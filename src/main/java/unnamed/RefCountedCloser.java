/*
 * Closes one reference to a shared resource handle. The first close marks this object closed and,
 * under the owner's lock, lowers the handle's refCount; it asks the owner to release the handle
 * once the count reaches zero and a close was requested.
 */
package unnamed;

import java.io.Closeable;

public final class RefCountedCloser implements Closeable {
    public boolean closed;
    public final ResourceOwner owner;
    public final ResourceHandle resource;

    public RefCountedCloser(ResourceOwner resourceOwner, ResourceHandle resourceHandle) {
        this.owner = resourceOwner;
        this.resource = resourceHandle;
    }

    @Override
    public final void close() {
        // Later calls do nothing, so one instance lowers the count at most once.
        if (!this.closed) {
            this.closed = true;
            ResourceOwner diskLruCache = this.owner;
            synchronized (diskLruCache) {
                ResourceHandle resourceHandle = this.resource;
                resourceHandle.refCount -= 1;
                if (resourceHandle.refCount == 0 && resourceHandle.closeRequested) {
                    OwnerCompanion companion = ResourceOwner.INSTANCE;
                    diskLruCache.releaseHandle(resourceHandle);
                }
            }
        }
    }
}

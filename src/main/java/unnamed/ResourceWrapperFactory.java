/*
 * Wraps converted resources together with the held Resources and builds stream fetchers over the
 * same Resources.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceWrapperFactory implements ResourceConverter, LoaderFactory {
    public final Resources resources;

    public ResourceWrapperFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public ResourceHandle convert(ResourceHandle resource, ConvertOptions options) {
        // A null resource gives null; build ignores its argument and always uses
        // StreamSource.DEFAULT.
        if (resource == null) {
            return null;
        }
        return new ResourcesWrappedResource(this.resources, resource);
    }

    @Override
    public DataLoader build(MultiRoleHolder multiRoleHolder) {
        return new StreamFetcher(this.resources, StreamSource.DEFAULT);
    }
}

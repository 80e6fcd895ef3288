package unnamed;

import android.content.res.Resources;

/**
 * A model loader for resource ids: it turns an id into the resource's Uri through resources and
 * hands that to the Uri-to-InputStream loader it was built with (TaggedDelegate kind 4).
 */
public final class StreamFetcher implements LoadData {
    public final Resources resources;
    public final LoadData uriLoader;

    public StreamFetcher(Resources resources, LoadData uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}

/*
 * Opens raw Android resources as InputStreams and builds StreamFetcher loaders for them.
 * getDataClass and close fix the data type to InputStream. loadResource opens the resource id
 * through openRawResource, and the theme argument is not used.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceStreamFetcher implements LoaderFactory, RawResourceOpener {
    public final int mode;
    public final Context context;

    public ResourceStreamFetcher(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Object loadResource(int i, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(i);
    }

    @Override
    public final DataLoader buildLoadData(FavoriteResViews favoriteResViews) {
        int mode = this.mode;
        Context context = this.context;
        // Mode 0 gives the StreamFetcher this object as its opener. Every other mode asks
        // favoriteResViews for a model loader from Integer to InputStream instead.
        switch (mode) {
            case 0:
                return new StreamFetcher(context, this);
            default:
                return new StreamFetcher(context, favoriteResViews.buildModelLoader(Integer.class, InputStream.class));
        }
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;

/** Opens the links it recognises inside the app. */
public interface LinkHandler {
    boolean canHandle(Uri uri);

    void handle(Context context, Uri uri, OpenCallback callback);
}

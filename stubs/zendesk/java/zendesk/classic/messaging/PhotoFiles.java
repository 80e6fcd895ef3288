// Stand-in for the Zendesk classic messaging SDK (not the real library): the files taken photos
// are written to, in the app's cache folder.
package zendesk.classic.messaging;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class PhotoFiles {
    private final Context context;

    public PhotoFiles(Context context) {
        this.context = context;
    }

    public Uri createUriToSaveTakenPicture() {
        return Uri.fromFile(new File(context.getCacheDir(), "zendesk_photo_" + System.currentTimeMillis() + ".jpg"));
    }
}

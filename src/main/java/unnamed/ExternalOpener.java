/*
 * Opens a link through a VIEW intent and reports through OpenNotifier whether an activity took it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link in whatever app handles it, e.g. the browser. */
public final class ExternalOpener {
    private ExternalOpener() {
    }

    public static void open(Context context, Uri uri, OpenCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the start succeed from a context that is not an activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            OpenNotifier.notify(OpenStatus.SUCCESS, callback);
        } catch (ActivityNotFoundException e) {
            OpenNotifier.notify(OpenStatus.FAILURE, callback);
        }
    }
}

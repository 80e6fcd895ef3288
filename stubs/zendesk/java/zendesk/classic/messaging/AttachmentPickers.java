// Stand-in for the Zendesk classic messaging SDK (not the real library): the attachment pickers of
// the messaging screen; the stand-in screen registers none, so each launcher stays null.
package zendesk.classic.messaging;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

public final class AttachmentPickers {
    /** Picks photos and videos from the gallery. */
    public ActivityResultLauncher e;
    /** Picks documents. */
    public ActivityResultLauncher f;
    /** Takes a photo into a Uri. */
    public ActivityResultLauncher camera;

    /** Takes a photo into uri; nothing happens while no camera launcher is registered. */
    public void a(Uri uri) {
        if (camera != null) {
            camera.launch(uri);
        }
    }
}

// Stand-in for the Zendesk classic messaging SDK (not the real library): an empty screen.
package zendesk.classic.messaging;

import android.app.Activity;
import android.net.Uri;

public class MessagingActivity extends Activity {
    /** The document types the attachment picker offers. */
    public static final String[] n = {"*/*"};
    /** Where the camera writes the photo being taken. */
    public Uri c;
    /** The attachment pickers (the stand-in registers none). */
    public final AttachmentPickers m = new AttachmentPickers();
    /** Makes the files taken photos are written to. */
    public final PhotoFiles j = new PhotoFiles(this);
    /** The activity permissions are asked from. */
    public final ActivityRef k = new ActivityRef(this);
}

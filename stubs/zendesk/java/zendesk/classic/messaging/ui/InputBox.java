// Stand-in for the Zendesk classic messaging SDK (not the real library): the message input row,
// a plain container that keeps the number of attachments it was told about.
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InputBox extends FrameLayout {
    public InputBox(Context context) {
        super(context);
    }

    public InputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int attachmentsCount;

    /** The number of attachments chosen for the message being written. */
    public void setAttachmentsCount(int attachmentsCount) {
        this.attachmentsCount = attachmentsCount;
    }
}

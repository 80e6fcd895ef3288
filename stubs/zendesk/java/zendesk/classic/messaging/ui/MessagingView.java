// Stand-in for the Zendesk classic messaging SDK (not the real library): the conversation view,
// a plain container.
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessagingView extends FrameLayout {
    public MessagingView(Context context) {
        super(context);
    }

    public MessagingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the Zendesk classic messaging SDK (not the real library): the activity the
// messaging screen asks permissions from.
package zendesk.classic.messaging;

import android.app.Activity;

public final class ActivityRef {
    public final Activity a;

    public ActivityRef(Activity activity) {
        this.a = activity;
    }
}

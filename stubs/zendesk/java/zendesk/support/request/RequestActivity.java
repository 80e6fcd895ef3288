// A stand-in for Zendesk Support's RequestActivity (zendesk.support.request), not the real
// library: the request screen is not part of this stand-in, so its click handler has nothing to do.
package zendesk.support.request;

import android.app.Activity;
import android.view.View;

public class RequestActivity extends Activity {
    public static void j(RequestActivity activity, View view) {
    }

    /** What the request screen would build lazily; with no SDK there is nothing. */
    public static Object i(RequestActivity activity) {
        return null;
    }
}

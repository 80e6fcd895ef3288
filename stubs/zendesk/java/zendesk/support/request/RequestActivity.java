// A stand-in for Zendesk Support's RequestActivity (zendesk.support.request), not the real
// library: the request screen is not part of this stand-in, so its click handler has nothing to do.
package zendesk.support.request;

import android.app.Activity;
import android.view.View;

public class RequestActivity extends Activity {
    public static void j(RequestActivity activity, View view) {
    }
}

// Stand-in for the Zendesk classic messaging SDK (not the real library): an empty screen.
package zendesk.classic.messaging;

import android.app.Activity;

public class MessagingActivity extends Activity {
}

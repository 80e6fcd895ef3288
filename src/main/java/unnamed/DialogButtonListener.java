/*
 * Handles the buttons of a notification setup dialog. Action 0 closes the dialog, and any other
 * value tries to open the system's notification listener settings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;

    public final NotificationSetupDialog dialog;

    public DialogButtonListener(NotificationSetupDialog notificationSetupDialog, int i) {
        this.action = i;
        this.dialog = notificationSetupDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        NotificationSetupDialog notificationSetupDialog = this.dialog;
        switch (i) {
            case 0:
                notificationSetupDialog.dismiss();
                break;
            default:
                Context context = notificationSetupDialog.getContext();
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // NEW_TASK lets the start succeed even when the dialog's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // If no screen handles the specific settings action, or the start fails for
                    // another reason, the code falls back to the general settings screen. If that
                    // start also fails, a short toast tells the user the screen could not be
                    // opened.
                    context.startActivity(intent);
                    break;
                } catch (Exception e) {
                    try {
                        Intent intent2 = new Intent("android.settings.SETTINGS");
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                        break;
                    } catch (Exception e2) {
                        Toast.makeText(context, "Unable to open", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
        }
    }
}

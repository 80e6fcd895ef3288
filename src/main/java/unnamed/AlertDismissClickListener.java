package unnamed;

import android.app.AlertDialog;
import android.view.View;

/** A dialog button that closes its dialog (action 0, the only one). */
public final class AlertDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int action;

    public AlertDismissClickListener(AlertDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

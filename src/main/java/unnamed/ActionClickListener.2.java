package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Behaviour is picked by action: 0 closes the host, 1 leaves edit mode, 2 enters edit mode and
 * logs an event. Visibility 0 shows a view and 8 hides it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final HostActivity host;

    public ActionClickListener(HostActivity host, int index) {
        this.action = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HostActivity host = this.host;
        switch (action) {
            case 0 -> host.finish();
            case 1 -> {
                host.getEditController().exitEditMode();
                ((ImageView) host.getBinding().editIcon).setVisibility(0);
                ((TextView) host.getBinding().doneText).setVisibility(8);
            }
            case 2 -> {
                host.getEditController().enterEditMode();
                ((ImageView) host.getBinding().editIcon).setVisibility(8);
                ((TextView) host.getBinding().doneText).setVisibility(0);
                Analytics.logEvent(host.getPageName() + "_Edit_onClick");
            }
            // Any other action only restores the edit icon and hides the done text.
            default -> {
                ((ImageView) host.getBinding().editIcon).setVisibility(0);
                ((TextView) host.getBinding().doneText).setVisibility(8);
            }
        }
    }
}

/*
 * Click handler for WidgetTypeDialog: index 0 only dismisses the dialog. Any other index logs an
 * analytics event with the chosen type, passes a new widget entity to the dialog's listener and
 * then dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.TimeMode;

public final class WidgetDialogClickListener
        implements View.OnClickListener {

    public final int index;
    public final WidgetTypeDialog dialog;

    public WidgetDialogClickListener(WidgetTypeDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        WidgetTypeDialog dialog = this.dialog;
        switch (i) {
            default:
                Bundle bundle = new Bundle();
                // typeIndex is zero-based, so the logged type and the entity's size are one-based:
                // typeIndex 2 gives 3; the entity's other fields keep their defaults.
                bundle.putString("type", String.valueOf(dialog.typeIndex + 1));
                AnalyticsLogger.logEvent(bundle, "A_Wi_Diy_onAction");
                WidgetListener listener = dialog.listener;
                // With no listener the event is still logged and the dialog still closes; only the
                // entity is skipped.
                if (listener != null) {
                    MyWidgetEntity entity = new MyWidgetEntity("", -1, dialog.typeIndex + 1, 8, TimeMode.Time1m.getTime(), java.util.Collections.emptyList(), false);
                    listener.onWidgetUpdated(entity);
                }
                dialog.dismiss();
                return;
            case 0:
        }
        // Index 0 reaches only this dismiss, since its case label has no body.
        dialog.dismiss();
    }
}

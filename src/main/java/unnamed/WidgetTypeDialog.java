package unnamed;

import android.content.Context;

/**
 * Bottom sheet that offers the DIY widget types: typeIndex is the zero-based type picked, and the
 * listener gets the widget made from it (see WidgetDialogClickListener).
 */
public class WidgetTypeDialog extends BottomDialog {
    public int typeIndex;
    public WidgetListener listener;

    public WidgetTypeDialog(Context context) {
        super(context);
    }
}

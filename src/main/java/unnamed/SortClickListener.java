package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * An option of the full list's sort popup: kind 0 sorts the files newest first, kind 1 largest
 * first; the popup closes.
 */
public final class SortClickListener implements View.OnClickListener {
    public final CleanupSessionState session;
    public final PopupWindow popup;
    public final int kind;

    public SortClickListener(CleanupSessionState session, PopupWindow popup, int kind) {
        this.session = session;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        session.grouping = kind == 0 ? TimeGrouping.TIME : TimeGrouping.SIZE;
        session.refresh();
        popup.dismiss();
    }
}

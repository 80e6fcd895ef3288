package unnamed;

import android.view.View;

/**
 * Layout change handlers, picked by kind. Kind 3: once a download status row's preview is laid out
 * (its height known), the row's selection mark is placed again.
 */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 3) {
            ((DownloadStatusViewHolder) target).updateCheckPosition();
        }
    }
}

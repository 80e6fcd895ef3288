/*
 * Shows a text popup above an anchor view on a long press, or 500 ms after the pointer enters it,
 * and hides it on hover exit or when the view is detached. Two static fields are shared by every
 * handler: setPendingHandler keeps at most one delayed show queued, and show() hides the active
 * handler's popup before it takes that place, so one popup shows at a time.
 */
package unnamed;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A view's tooltip before Android 8.0: shown above the view on a long press (or after the pointer
 * rests on it), hidden when the view is detached or another tooltip shows. One tooltip is active
 * at a time; pendingHandler is the one waiting to show on hover.
 */
public final class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    private static final long HOVER_SHOW_DELAY_MS = 500L;

    /**
     * The handler whose delayed show is queued on its anchor; a hover over another view replaces
     * it and cancels its show.
     */
    public static TooltipHandler pendingHandler;
    /**
     * The handler whose popup is showing; hide() clears it only when it still points at that
     * handler.
     */
    public static TooltipHandler activeHandler;

    public final View anchor;
    public final CharSequence tooltipText;
    /**
     * Held in a field so that removeCallbacks gets the same Runnable object that postDelayed
     * queued.
     */
    private final Runnable showRunnable = () -> show();
    private PopupWindow popup;

    public TooltipHandler(View anchor, CharSequence tooltipText) {
        this.anchor = anchor;
        this.tooltipText = tooltipText;
        // The attach-state listener is not added here but only while a popup shows.
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    /** Makes handler the one waiting to show, cancelling the one that waited before. */
    public static void setPendingHandler(TooltipHandler handler) {
        if (pendingHandler != null) {
            // Cancels the earlier handler's queued show so it cannot fire after the pointer has
            // moved on.
            pendingHandler.anchor.removeCallbacks(pendingHandler.showRunnable);
        }
        pendingHandler = handler;
        if (handler != null) {
            // A pointer that leaves within 500 ms calls setPendingHandler(null), so nothing shows.
            handler.anchor.postDelayed(handler.showRunnable, HOVER_SHOW_DELAY_MS);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        show();
        // True consumes the long press.
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
            setPendingHandler(this);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            if (pendingHandler == this) {
                // Checked so that leaving this view does not cancel a delay queued for another
                // view.
                setPendingHandler(null);
            }
            hide();
        }
        // False lets the view's own hover handling run as well.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        hide();
    }

    public void show() {
        // A detached anchor has no window for the popup, so nothing is shown.
        if (!anchor.isAttachedToWindow()) {
            return;
        }
        if (pendingHandler == this) {
            pendingHandler = null;
        }
        if (activeHandler != null) {
            activeHandler.hide();
        }
        activeHandler = this;
        TextView text = new TextView(anchor.getContext());
        text.setText(tooltipText);
        // The padding is 8 dp: at density 2.0 it gives 16 px on the sides and 8 px at the top and
        // bottom.
        int padding = (int) (8 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setBackgroundColor(0xE6616161);
        text.setTextColor(0xFFFFFFFF);
        int wrap = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        popup = new PopupWindow(text, wrap, wrap);
        // showAsDropDown puts the popup below the anchor, and the offset of twice the height lifts
        // it: a 48 px anchor gives -96, so the popup's top sits one anchor height above the view.
        popup.showAsDropDown(anchor, 0, -anchor.getHeight() * 2, Gravity.CENTER_HORIZONTAL);
        // Added only while showing, so a detached anchor dismisses its popup.
        anchor.addOnAttachStateChangeListener(this);
    }

    public void hide() {
        if (activeHandler == this) {
            activeHandler = null;
        }
        if (popup != null) {
            popup.dismiss();
            // Cleared so that a second hide() skips dismiss.
            popup = null;
        }
        anchor.removeOnAttachStateChangeListener(this);
    }
}

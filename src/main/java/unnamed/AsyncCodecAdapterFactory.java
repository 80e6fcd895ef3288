package unnamed;

import android.view.View;

/**
 * The cleanup screens' bottom panel (the compress or delete button under a list): shown while
 * there is something to act on, its button enabled while files are chosen; a tap on the button
 * runs action. The other fields are the same object's roles elsewhere (a picker's result
 * callback, its popup binding, its queue).
 */
public final class AsyncCodecAdapterFactory {
    public static final Object Companion = new Object();
    public final CleanupRow panel;
    public final Object action;
    public boolean expanded;
    public Object onResult;
    public Object pickerBinding;
    public Object queue;

    public AsyncCodecAdapterFactory(CleanupRow panel, Object action) {
        this.panel = panel;
        this.action = action;
        panel.actionText.setOnClickListener(new ClickDispatcher3(this, 12));
    }

    /**
     * visible shows the panel (its button enabled) or hides it; expanded shows the panel's upper
     * row as well.
     */
    public final void updateState(boolean expanded, boolean visible) {
        panel.actionText.setEnabled(visible);
        panel.root.setVisibility(visible ? View.VISIBLE : View.GONE);
        setExpanded(expanded, new PanelOptions(false, 0L));
    }

    /** Shows or hides the panel's upper row, fading it when options ask for it. */
    public final void setExpanded(boolean expanded, PanelOptions options) {
        this.expanded = expanded;
        View row = panel.diyContainer;
        row.animate().cancel();
        if (expanded) {
            row.setVisibility(View.VISIBLE);
            if (options.animate) {
                row.setAlpha(0f);
                row.animate().alpha(1f).setDuration(options.durationMs).start();
            } else {
                row.setAlpha(1f);
            }
        } else if (options.animate && row.getVisibility() == View.VISIBLE) {
            row.animate().alpha(0f).setDuration(options.durationMs).withEndAction(() -> {
                if (!this.expanded) {
                    row.setVisibility(View.GONE);
                }
            }).start();
        } else {
            row.setVisibility(View.GONE);
        }
    }
}

/*
 * A dialog that shows the hub's ready text in a padded TextView inside a ConstraintLayout. A tap
 * anywhere on it runs onClose. binding is only set once onCreateView has run.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.themekit.widgets.themes.R;

/**
 * The cleanup hub's tip dialog, shown when its scan has ended (CleanupHomeActivity.showGuide); a
 * tap closes it through onClose (DispatchTask's kind 7, which runs kind 6: the hub's pending
 * action).
 */
public class CleanupTipDialog extends DialogFragment {
    public static final class Binding {
        public final ConstraintLayout rootLayout;

        public Binding(ConstraintLayout rootLayout) {
            this.rootLayout = rootLayout;
        }
    }

    /**
     * Null until onCreateView runs.
     */
    private Binding binding;
    /**
     * Set by the host; while it is null, a tap does nothing.
     */
    public ThunkFunction onClose;

    public Binding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout rootLayout = new ConstraintLayout(inflater.getContext());
        TextView text = new TextView(inflater.getContext());
        text.setText(R.string.cleanup_home_ready);
        // These values are pixels, not dp, so the padding looks different on different screen
        // densities.
        text.setPadding(48, 48, 48, 48);
        rootLayout.addView(text);
        // The dialog does not dismiss itself: a tap only runs onClose, and closing depends on that
        // callback.
        rootLayout.setOnClickListener(v -> {
            if (onClose != null) {
                onClose.invoke();
            }
        });
        binding = new Binding(rootLayout);
        return rootLayout;
    }
}

package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

/**
 * The cleanup hub's tip dialog; once it is closed the hub's pending action runs (DispatchTask's
 * kinds 6 and 7).
 */
public class CleanupTipDialog extends DialogFragment {
    public static final class Binding {
        public final ConstraintLayout rootLayout;

        public Binding(ConstraintLayout rootLayout) {
            this.rootLayout = rootLayout;
        }
    }

    private Binding binding;

    public Binding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout rootLayout = new ConstraintLayout(inflater.getContext());
        binding = new Binding(rootLayout);
        return rootLayout;
    }
}

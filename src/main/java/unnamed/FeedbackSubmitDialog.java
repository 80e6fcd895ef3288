package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.themekit.widgets.themes.R;

/**
 * Says the feedback was sent. Its button (ClickDispatcher2 kind 3) closes the dialog and, when
 * submitHolder holds the submitting FeedbackSubmitActivity, that screen too.
 */
public final class FeedbackSubmitDialog extends DialogFragment {
    public DelegatingCallback submitHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_feedback_submitted, container, false);
        view.findViewById(R.id.feedback_submitted_ok).setOnClickListener(new ClickDispatcher2(this, 3));
        return view;
    }
}

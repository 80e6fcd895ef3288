package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;

import zendesk.classic.messaging.ui.InputBox;

/**
 * Follows the banner's slide-in: while it runs the banner is entering; once it ends the banner is
 * shown, and the list below moves down by the banner's height so no message hides behind it.
 */
public final class LostConnectionTransitionListener implements Transition.TransitionListener {
    public final LostConnectionView banner;
    public final RecyclerView recyclerView;
    public final View view;
    public final InputBox inputBox;

    public LostConnectionTransitionListener(LostConnectionView banner, RecyclerView recyclerView, View view, InputBox inputBox) {
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.view = view;
        this.inputBox = inputBox;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Stored as ordinal + 1: ordinal 0 is entering.
        banner.stateCode = 1;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Ordinal 1 is entered.
        banner.stateCode = 2;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop() + view.getHeight(),
                recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.classic.messaging.ui.InputBox;

/**
 * Follows the banner's hide animation: while it runs the banner is exiting; once it ends the
 * banner is gone and gets back the top margin it had before, ready to slide in again.
 */
public final class LostConnectionAnimatorListener extends AnimatorListenerAdapter {
    public final LostConnectionView banner;
    public final ViewGroup.MarginLayoutParams params;
    public final RecyclerView recyclerView;
    public final View view;
    public final InputBox inputBox;
    private int startMargin;

    public LostConnectionAnimatorListener(LostConnectionView banner, ViewGroup.MarginLayoutParams params, RecyclerView recyclerView, View view, InputBox inputBox) {
        this.banner = banner;
        this.params = params;
        this.recyclerView = recyclerView;
        this.view = view;
        this.inputBox = inputBox;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Stored as ordinal + 1: ordinal 2 is exiting.
        banner.stateCode = 3;
        startMargin = params.topMargin;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Ordinal 3 is exited.
        banner.stateCode = 4;
        view.setVisibility(View.GONE);
        params.topMargin = startMargin;
        view.setLayoutParams(params);
    }
}

/*
 * Handles the end of the popup's height animation: it forgets the finished animator and, after a
 * dismiss, hides the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.views.FullscreenPopupView;

/** Ends the popup's show (kind 1) or dismiss (kind 2) animation: a dismissed popup is hidden. */
public final class PopupAnimatorListener extends AnimatorListenerAdapter {
    public final FullscreenPopupView view;
    public final int kind;

    public PopupAnimatorListener(FullscreenPopupView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The check keeps a newer animator, started before this one ended, from being cleared.
        if (view.animator == animation) {
            view.animator = null;
        }
        if (kind == 2) {
            view.setVisibility(View.GONE);
        }
    }
}

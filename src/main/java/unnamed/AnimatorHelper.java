/*
 * Singleton that forwards seek and reverse calls to an AnimatorSet.
 */
package unnamed;

import android.animation.AnimatorSet;

import org.jetbrains.annotations.NotNull;

public final class AnimatorHelper {
    public static final AnimatorHelper INSTANCE;

    static {
        AnimatorHelper instance = new AnimatorHelper();
        INSTANCE = instance;
    }

    /**
     * Moves the set to playTime milliseconds from its start without waiting for playback.
     */
    public final void seekAnimator(@NotNull AnimatorSet animatorSet, long playTime) {
        animatorSet.setCurrentPlayTime(playTime);
    }

    public final void reverseAnimator(@NotNull AnimatorSet animatorSet) {
        animatorSet.reverse();
    }
}

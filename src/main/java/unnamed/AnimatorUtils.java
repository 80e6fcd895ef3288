/*
 * Static helpers to read an Animator's total duration and to seek an animator to a play time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {
    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    /**
     * The animator must be an AnimatorSet; any other type fails the cast with ClassCastException.
     */
    public static void setPlayTime(Animator animator, long j) {
        ((AnimatorSet) animator).setCurrentPlayTime(j);
    }
}

/*
 * Tracks whether the owner's progress animation has reached exactly 1.0, and invalidates the
 * owner's drawable only when that completion flag flips.
 */
package unnamed;

public final class ProgressCompletionListener implements ValueChangeListener {
    public final AnimatedContent owner;

    public ProgressCompletionListener(AnimatedContent owner) {
        this.owner = owner;
    }


    @Override
    public final void onValueChanged() {
        AnimatedContent content = this.owner;
        boolean z = content.progressAnimation.getFloatValue() == 1.0f;
        if (z != content.progressComplete) {
            content.progressComplete = z;
            content.drawable.invalidateSelf();
        }
    }
}

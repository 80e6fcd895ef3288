/*
 * One-shot layout listener that, after the container is laid out, animates an image from its
 * earlier screen position and size into its new place and fades in an overlay. It removes itself
 * on the first layout change and does nothing if the shared load state was cancelled by then.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ThumbnailTransitionListener implements View.OnLayoutChangeListener {
    public final LoadState2 state;
    public final FrameLayout container;
    public final int startWidth;
    public final int startHeight;
    public final float startX;
    public final float startY;
    public final ImageView image;
    public final View overlay;

    public ThumbnailTransitionListener(LoadState2 state, FrameLayout container, int startWidth, int startHeight, float startX, float startY, ImageView image, View overlay) {
        this.state = state;
        this.container = container;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.startX = startX;
        this.startY = startY;
        this.image = image;
        this.overlay = overlay;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i3, int i5, int i6, int i7, int i8, int i9, int i10) {
        // Removed before anything else, so the work runs at most once even when the cancelled
        // check returns early.
        view.removeOnLayoutChangeListener(this);

        final LoadState2 loadState = this.state;
        if (loadState.cancelled) return;

        FrameLayout grid = this.container;
        final int newW = grid.getWidth();
        final int newH = grid.getHeight();

        // Scale is the old size over the new size, so the image starts at its old size; for
        // example, a starting width of 200 px in a 400 px container gives 0.5. A container with
        // zero size keeps scale 1.
        final float scaleX = newW > 0 ? (float) this.startWidth / (float) newW : 1.0f;
        final float scaleY = newH > 0 ? (float) this.startHeight / (float) newH : 1.0f;

        final int[] curLoc = new int[2];

        ImageView img = this.image;
        // The container's screen position is the reference, and the offset is the old screen point
        // minus it; for example, startX 120 with the container at x 100 gives dx 20.
        grid.getLocationOnScreen(curLoc);

        // Start the image at its old screen position and size, then animate it into place.
        float dx = curLoc[0];
        dx = this.startX - dx;

        float dy = curLoc[1];
        float dy2 = this.startY - dy;
        // Pivot at the top-left corner, so scaling keeps the translated corner on the old
        // position.
        img.setPivotX(0.0f);
        img.setPivotY(0.0f);
        img.setTranslationX(dx);
        img.setTranslationY(dy2);
        img.setScaleX(scaleX);
        img.setScaleY(scaleY);
        // The image decelerates to zero translation and unit scale over 260 ms, and the overlay's
        // alpha reaches 1 over the same 260 ms.
        img.animate().translationX(0.0f).translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(260).setInterpolator(new DecelerateInterpolator()).start();

        this.overlay.animate().alpha(1.0f).setDuration(260).start();
    }
}

/*
 * Forwards each rating change to the callback as the new rating, boxed as a Float, and ignores the
 * bar and the fromUser flag.
 */
package unnamed;

import android.widget.RatingBar;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final DispatchFunction callback;

    public RatingBarListener(DispatchFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.callback.invoke(rating);
    }
}

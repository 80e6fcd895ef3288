package unnamed

import android.widget.RatingBar

/** Hands each new rating to a function. */
class RatingBarChangeAdapter(@JvmField val onRating: (Float) -> Unit) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        onRating(rating)
    }
}

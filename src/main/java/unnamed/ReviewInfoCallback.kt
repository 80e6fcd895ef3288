package unnamed

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * TaggedCallback's kind 2 (the rate dialog's review-info request) as its own listener: on success
 * the review info is kept on the dialog for a later review flow; on failure it stays as it was.
 * Both outcomes are logged only when DebugFlags.enabled is set.
 */
class ReviewInfoCallback(@JvmField val dialog: RateUsDialog) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            dialog.reviewInfo = task.result
            if (DebugFlags.enabled) Log.d("wn6", "get reviewInfo ok: " + dialog.reviewInfo)
        } else {
            task.exception?.printStackTrace()
            if (DebugFlags.enabled) Log.e("wn6", "get reviewInfo error: " + task.exception)
        }
    }
}

/*
 * Inflates the feedback form and looks up each of its views by id, then hands them over in one
 * object so the screen keeps direct references. Because of the !! on every lookup, inflate throws
 * NullPointerException at the first id missing from the layout instead of returning a partly
 * filled binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.themekit.widgets.themes.R

/** The views of the feedback form (activity_feedback_submit). */
class FeedbackBinding(
    @JvmField val root: View,
    @JvmField val back: ImageView,
    @JvmField val title: TextView,
    @JvmField val descriptionView: EditText,
    @JvmField val clearView: TextView,
    @JvmField val emailView: EditText,
    @JvmField val extraView: EditText,
    @JvmField val imageList: RecyclerView,
    @JvmField val videoList: RecyclerView,
    @JvmField val submitButton: Button,
    @JvmField val loadingView: FrameLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FeedbackBinding {
            // With a null parent and attachToRoot false, this returns the layout's own root, which
            // is not attached to anything yet; the caller must set it as content or add it to a
            // parent.
            val root = inflater.inflate(R.layout.activity_feedback_submit, null, false)
            // The arguments are positional, so their order must follow the constructor's
            // parameters; swapping two lookups of the same view type would still compile.
            return FeedbackBinding(
                root,
                root.findViewById<ImageView>(R.id.feedback_submit_back)!!,
                root.findViewById<TextView>(R.id.feedback_submit_title)!!,
                root.findViewById<EditText>(R.id.feedback_submit_description)!!,
                root.findViewById<TextView>(R.id.feedback_submit_clear)!!,
                root.findViewById<EditText>(R.id.feedback_submit_email)!!,
                root.findViewById<EditText>(R.id.feedback_submit_extra)!!,
                root.findViewById<RecyclerView>(R.id.feedback_submit_images)!!,
                root.findViewById<RecyclerView>(R.id.feedback_submit_videos)!!,
                root.findViewById<Button>(R.id.feedback_submit_send)!!,
                root.findViewById<FrameLayout>(R.id.feedback_submit_loading)!!
            )
        }
    }
}

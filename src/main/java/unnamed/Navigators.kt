package unnamed

import androidx.fragment.app.FragmentActivity

/** Where the app goes after a resource was applied. */
object Navigators {
    /** The step after applying: the apply-success dialog of the applied kind (ViewTagger.showModeDialog). */
    class ApplySuccess {
        /** type is the applied kind and unlocked whether it was applied without a watermark. */
        fun open(type: ContentType, activity: FragmentActivity, unlocked: Boolean) {
            ViewTagger.showModeDialog(type, activity, unlocked)
        }
    }

    @JvmStatic
    fun applySuccess(): ApplySuccess = ApplySuccess()
}

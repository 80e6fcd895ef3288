package unnamed

import androidx.fragment.app.FragmentActivity

/** Where the app goes after a resource was applied. */
object Navigators {
    /** The step after applying: the user is told the resource is set. */
    class ApplySuccess {
        /** type is the applied kind and unlocked whether it was applied without a watermark. */
        fun open(type: ContentType, activity: FragmentActivity, unlocked: Boolean) {
            showApplyResult(activity, 1)
        }
    }

    @JvmStatic
    fun applySuccess(): ApplySuccess = ApplySuccess()
}

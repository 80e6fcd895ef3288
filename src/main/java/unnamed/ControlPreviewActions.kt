package unnamed

import android.app.Activity

object ControlPreviewActions {
    /**
     * Leaves the DIY control preview for the screen it was opened from. entry and tabType are the
     * list entry and main tab the preview came with; that screen is still below it, so closing the
     * preview returns there.
     */
    @JvmStatic
    fun open(activity: Activity, entry: Int, tabType: String?) {
        activity.finish()
    }
}

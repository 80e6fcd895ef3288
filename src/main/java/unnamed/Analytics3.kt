package unnamed

import android.app.Activity
import kotlin.coroutines.ContinuationInterceptor

/**
 * Counts the app's milestones for the session: app starts, installs (e.g. a status bar pack) and
 * refreshes of the battery widget. Also opens the coins screen for a placement.
 */
class Analytics3 private constructor() {
    var starts = 0
        private set
    var installs = 0
        private set
    var refreshes = 0
        private set

    fun start() {
        starts++
    }

    fun install() {
        installs++
    }

    fun refresh() {
        refreshes++
    }

    companion object {
        @JvmField
        val instance = Analytics3()

        /** The key of the coroutine context's dispatcher. */
        @JvmField
        val KEY: ContinuationInterceptor.Key = ContinuationInterceptor

        /** Opens the coins screen; fromWhere names the placement that sent the user. */
        @JvmStatic
        fun open(activity: Activity, fromWhere: String) {
            AdHelper.startCoinsActivity(activity, fromWhere)
        }
    }
}

package com.live.wallpaper.theme.background.launcher.free.activity

import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.layOut

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    private fun FeedbackActivity.rows(): List<String> {
        layOut(modeList, 1080, 4000)
        return (0 until modeList.childCount).map { modeList.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
    }

    @Test
    fun settingsFeedbackListsTheModesDescendsAndOpensTheForm() {
        // Settings' Feedback entry opens the screen the way the program does.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding!!.captionFive.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()

        // Step 1: the four top-level modes.
        assertEquals(listOf("give_feedback", "report_issue", "get_help", "other_issues"), activity.modes.map { it.code })
        assertEquals(activity.getString(R.string.give_feedback), activity.rows()[0])

        // A mode with children opens step 2 with them under the mode's title; back returns to step 1.
        activity.modeList.getChildAt(1).performClick()
        assertEquals(activity.getString(R.string.report_issue), activity.titleView.text.toString())
        assertEquals(9, activity.rows().size)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(4, activity.rows().size)

        // A leaf opens the form for that mode.
        activity.modeList.getChildAt(3).performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackSubmitActivity::class.java.name, form.component!!.className)
        assertEquals("other_issues", (form.getSerializableExtra("status") as FeedbackMode).code)

        // Back at step 1 closes the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}

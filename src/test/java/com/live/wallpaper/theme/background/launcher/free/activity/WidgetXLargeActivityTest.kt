package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Looper
import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ServiceLocator
import unnamed.rewardsDao
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WidgetXLargeActivityTest {

    private fun settle(until: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun coinsUnlockTheShelfAndApplyOpensItAsAnExtraLargeWidget() {
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 1000))
        Robolectric.buildActivity(WidgetXLargeActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val price = activity.getUnlockCost()
            settle { activity.binding.valueText.text.toString() == "1000" }
            assertEquals("1000", activity.binding.valueText.text.toString())

            activity.binding.unlockButton.performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.diy_unlock_button)!!.performClick()
            settle { activity.unlocked && activity.binding.valueText.text.toString() == (1000 - price).toString() }
            assertTrue(activity.unlocked)
            assertEquals((1000 - price).toString(), activity.binding.valueText.text.toString())

            activity.binding.applyButton.performClick()
            settle { shadowOf(activity).peekNextStartedActivity() != null }
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WidgetInstallActivity::class.java.name, started.component?.className)
            val widget = started.getSerializableExtra("EXTRA_MyWidgetEntity") as MyWidgetEntity
            assertEquals(WidgetXLargeActivity.WIDGET_TYPE, widget.type)
            assertEquals(4, widget.size)
            assertTrue(File(widget.picList!![0]).length() > 0)
        }
    }
}

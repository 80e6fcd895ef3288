/*
 * Robolectric tests drive WidgetXLargeActivity through three flows: clearing and refilling a doll
 * on its shelf, picking a background, and unlocking with coins and then applying. Each test builds
 * the activity with setup() inside use, so the controller is closed afterwards. Each test then
 * clicks views and hands results back to the activities it started through
 * shadowOf(activity).receiveResult. Work that finishes later is awaited with settle, which polls a
 * condition before the assertions run. The coin test writes to the shared ServiceLocator database,
 * so it deletes its unlock row in finally and later tests start locked.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.themekit.widgets.themes.R
import androidx.test.core.app.ApplicationProvider
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DollItem
import unnamed.ServiceLocator
import unnamed.myWidgetDao
import unnamed.rewardsDao
import unnamed.watermarkRepository
import java.io.File
import unnamed.layOut
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class WidgetXLargeActivityTest {

    @Test
    fun aDollsClearTakesItOffTheShelfAndItsAddPicksAPictureThatTheCutoutPutsBack() {
        Robolectric.buildActivity(WidgetXLargeActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val list = activity.binding.dollList
            // The adapter is expected to hold 12 items before anything is laid out.
            assertEquals(12, list.adapter!!.itemCount)
            // Without a layout pass the RecyclerView binds no view holders, and
            // findViewHolderForAdapterPosition returns null. The list is laid out at 2000 by 200
            // first.
            layOut(list, 2000, 200)
            // Position 1 is the second doll. In this test the same index is used for getDollViews
            // and for dollAdapter.items.
            val row = list.findViewHolderForAdapterPosition(1)!!.itemView

            row.findViewById<View>(R.id.clear)!!.performClick()
            assertEquals(View.INVISIBLE, activity.getDollViews()[1].visibility)
            assertTrue((activity.dollAdapter.items[1] as DollItem).cleared)

            // Add: the picker, then the picked picture goes to the cutout, whose file comes back to the doll.
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.add)!!.performClick()
            // Each nextStartedActivityForResult call takes the oldest pending launch. The second
            // call therefore sees the cutout request rather than the picker again.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(ImagePickerActivity::class.java.name, picker.intent.component?.className)
            // The picked URI names no real file. The test only checks that an OK result makes the
            // activity start the cutout next.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///photo.png")))
            val cutout = shadowOf(activity).nextStartedActivityForResult
            assertEquals(CutoutActivity::class.java.name, cutout.intent.component?.className)
            // The activity reads the cutout's file from the "extra_result_path" extra. Here that
            // is "/cut/doll.png".
            shadowOf(activity).receiveResult(cutout.intent, Activity.RESULT_OK, Intent().putExtra("extra_result_path", "/cut/doll.png"))
            // The item is read again after the result. Setting the custom path also resets cleared
            // and shows the doll's view again.
            val doll = activity.dollAdapter.items[1] as DollItem
            assertEquals("/cut/doll.png", doll.customPath)
            assertFalse(doll.cleared)
            assertEquals(View.VISIBLE, activity.getDollViews()[1].visibility)
        }
    }

    @Test
    fun aPickedBackgroundIsCroppedToTheShelfAndShown() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val photo = File(context.cacheDir, "background.png")
        // The picker result must point at a real, decodable image, so a blank bitmap is written to
        // the cache directory first.
        photo.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Robolectric.buildActivity(WidgetXLargeActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.binding.wallpaperButton.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(ImagePickerActivity::class.java.name, picker.intent.component?.className)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // backgroundUri is polled because it is only set once the cropped file exists.
            settle { activity.backgroundUri != null }
            val cropped = File(activity.backgroundUri!!.path!!)
            assertTrue(cropped.name.startsWith("widget_xlarge_bg"))
            // The input is 200 pixels wide and the output is expected to be 1080 wide, so the crop
            // rescales the picture rather than copying it.
            assertEquals(1080, BitmapFactory.decodeFile(cropped.path).width)
        }
    }

    @Test
    fun coinsUnlockTheShelfAndApplyOpensItAsAnExtraLargeWidget() {
        // Seeds a balance of 1000 coins, which the page is expected to show before the unlock.
        ServiceLocator.database().rewardsDao().insert(RewardsEntity(RewardsEntity.COINS_ID, 1000))
        // The try spans both launches, so the unlock row is deleted even when an assertion fails.
        try {
        Robolectric.buildActivity(WidgetXLargeActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The price is read before unlocking so the expected balance can be derived. With a
            // price of 300, for example, the label must read "700".
            val price = activity.getUnlockCost()
            settle { activity.binding.valueText.text.toString() == "1000" }
            assertEquals("1000", activity.binding.valueText.text.toString())

            activity.binding.unlockButton.performClick()
            // The unlock button opens a dialog. Its diy_unlock_button confirms the purchase.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.diy_unlock_button)!!.performClick()
            settle { activity.unlocked && activity.binding.valueText.text.toString() == (1000 - price).toString() }
            assertTrue(activity.unlocked)
            assertEquals((1000 - price).toString(), activity.binding.valueText.text.toString())

            activity.binding.applyButton.performClick()
            // peekNextStartedActivity does not consume the launch, so the nextStartedActivity call
            // after it still returns it.
            settle { shadowOf(activity).peekNextStartedActivity() != null }
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WidgetInstallActivity::class.java.name, started.component?.className)
            // The widget travels as a Serializable under "EXTRA_MyWidgetEntity". Its first picture
            // must be a non-empty file.
            val widget = started.getSerializableExtra("EXTRA_MyWidgetEntity") as MyWidgetEntity
            assertEquals(WidgetXLargeActivity.WIDGET_TYPE, widget.type)
            assertEquals(4, widget.size)
            assertTrue(File(widget.picList!![0]).length() > 0)
            // The shelf's row is in the database (the widget list shows it) and the coin unlock is recorded.
            val rows = ServiceLocator.database().myWidgetDao().getDiyWidgets(listOf(widget.key))
            // Room LiveData only runs its query while observed, so an empty observer is attached
            // before polling value.
            rows.observeForever {}
            settle { rows.value?.size == 1 }
            assertEquals(1, rows.value?.size)
            // The coin unlock is stored under the key "Widgetwidget_xlarge". The finally block
            // deletes the same key.
            val unlock = ServiceLocator.getInstance().watermarkRepository.observeKey("Widgetwidget_xlarge")
            unlock.observeForever {}
            settle { unlock.value != null }
            assertNotNull(unlock.value)
        }
        // Reopened, the page opens unlocked from the recorded coin unlock.
        Robolectric.buildActivity(WidgetXLargeActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The second launch has no click. Its unlocked state can only come from the stored
            // record.
            settle { activity.unlocked }
            assertTrue(activity.unlocked)
        }
        } finally {
            // Raw SQL with a bound key removes only this test's row from resourceUnlockStatus.
            ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` = ?", arrayOf("Widgetwidget_xlarge"))
        }
    }
}

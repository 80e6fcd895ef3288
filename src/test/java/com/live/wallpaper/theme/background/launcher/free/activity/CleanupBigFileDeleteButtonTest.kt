package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.BigFileStore
import unnamed.CleanFileItem
import unnamed.DefaultKeys
import java.io.File

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class CleanupBigFileDeleteButtonTest {

    @After
    fun clearSelection() {
        BigFileStore.selected.clear()
    }

    /** The big-file screen's delete button asks to delete the chosen file; yes opens the deleting screen. */
    @Test
    fun deleteButtonConfirmsAndOpensTheDeletingScreen() {
        val file = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "big.mp4").apply { writeBytes(ByteArray(16)) }
        val item = CleanFileItem(file.name, file.name, DefaultKeys.VIDEO, file.length(), file.lastModified(), null, file.path, null, null)
        BigFileStore.selected[item.id] = item
        val activity = Robolectric.buildActivity(CleanupBigFileActivity::class.java).setup().get()

        activity.controller!!.bottomPanel.panel.actionText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CleanupBigFileDeleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

package com.live.wallpaper.theme.background.launcher.free.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CleanFileItem
import unnamed.CompressStore
import unnamed.DefaultKeys
import unnamed.PendingResultHolder
import java.io.File
import unnamed.settle

/** Compressing the chosen photo runs to its end: the count reaches the total and the screen goes back. */
@RunWith(RobolectricTestRunner::class)
class CleanupCompressProgressActivityTest {

    /** The chosen photos start empty, whatever a test before chose, and are cleared for the tests after. */
    @Before
    @After
    fun clear() {
        CompressStore.selected.clear()
        PendingResultHolder.pending = null
    }

    @Test
    fun compressesTheChosenPhotoAndGoesBack() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val photo = File(context.filesDir, "photo.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        val uri = Uri.fromFile(photo).toString()
        val item = CleanFileItem("photo_1", "photo.jpg", DefaultKeys.PHOTO, photo.length(), photo.lastModified(), uri, photo.path, null, null)
        CompressStore.selected[item.id] = item

        val activity = Robolectric.buildActivity(CleanupCompressProgressActivity::class.java).setup().get()
        settle { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals("1 / 1", activity.findViewById<TextView>(R.id.compress_count)!!.text.toString())
        // Nothing failed, so the compress screen gets back an empty list of files to retry.
        assertTrue(PendingResultHolder.pending!!.failedItems.isEmpty())
    }
}

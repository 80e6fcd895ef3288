/*
 * Checks the DIY control editor opened with a control key extra. It idles the looper so the hosted
 * DiyControlFragment is attached, then taps the background item twice to reach its gallery. It
 * answers the started free-wallpaper list with a generated 40×80 PNG and expects that file's URI
 * to become the fragment's background and the preview to get a drawable. It ends by pressing back
 * and confirming the prompt, after which the editor must be finishing.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DiyControlFragment
import unnamed.awaitTrue

@RunWith(RobolectricTestRunner::class)
class DiyControlEditorActivityTest {

    /**
     * The editor (as DiyControlPreviewActivity opens it) hosts the DIY control fragment: its
     * background's gallery opens the free wallpaper list, the picked picture becomes the backdrop,
     * and back asks before closing.
     */
    @Test
    fun aGalleryPictureBecomesTheBackdropAndBackAsksBeforeLeaving() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DiyControlEditorActivity::class.java)
            .putExtra("extra_control_diy_key", "diy_control_1")
        val editor = Robolectric.buildActivity(DiyControlEditorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one DiyControlFragment is attached.
        val fragment = editor.supportFragmentManager.fragments.filterIsInstance<DiyControlFragment>().single()

        fragment.binding.item2.root.performClick() // the background panel
        fragment.binding.item2.root.performClick() // its gallery
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(FreeWallpaperListActivity::class.java.name, request.intent.component!!.className)

        val picture = File(editor.filesDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The fragment keeps the background as a URI string, not as a file path.
        assertEquals(Uri.fromFile(picture).toString(), fragment.background)
        // The preview loads after the result is handled, so this waits until the drawable is set.
        awaitTrue { editor.binding!!.previewImage.drawable != null }
        assertNotNull(editor.binding!!.previewImage.drawable)

        // Back goes through the dispatcher, so the editor's registered callback shows its prompt
        // instead of finishing at once.
        editor.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(editor.isFinishing)
    }
}

/*
 * Runs the doll cutout flow end to end with native graphics, so bitmaps are really drawn and
 * decoded. A 100×100 red PNG is returned as the picked photo from the extra-large widget's doll
 * shelf. The cutout screen then steps from pick to result to edit, an eraser stroke and a brush
 * stroke are drawn with synthetic touches, and the saved PNG is checked pixel by pixel. The shelf
 * starts two screens for results, the picker and then the cutout, and both are answered by hand.
 * The cutout's own result is passed back to the shelf to check that the doll keeps the saved path.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.view.CutoutCanvasView
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.CutoutStep
import unnamed.DollItem
import java.io.File
import unnamed.layOut
import unnamed.settle

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class CutoutActivityTest {

    /**
     * Sends one touch at view coordinates, using the current uptime as both down time and event
     * time; the trailing 0 is the meta state.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun aDollsPickedPhotoIsCutOutErasedBrushedBackAndSavedOnTheShelf() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val photo = File(context.cacheDir, "photo.png")
        photo.outputStream().use {
            // Opaque red everywhere, so any pixel with alpha 0 afterwards was erased and any red
            // one survived.
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The extra-large widget's doll: Add picks a photo, which the shelf hands to the cutout.
        val shelf = Robolectric.buildActivity(WidgetXLargeActivity::class.java).setup().get()
        // Lays the doll list out at a fixed size so its view holders exist; position 1 is the doll
        // whose Add is tapped.
        val dolls = layOut(shelf.binding.dollList, 2000, 200)
        dolls.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.add)!!.performClick()
        val picker = shadowOf(shelf).nextStartedActivityForResult
        // Answering the picker with the photo's file URI makes the shelf start the cutout screen,
        // whose intent is read next.
        shadowOf(shelf).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cutout = shadowOf(shelf).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(CutoutActivity::class.java, cutout).setup().get()
        val model = activity.viewModel!!
        // The photo loads asynchronously; the panels are used only after the view model holds it.
        settle { model.imageState.value != null }

        // Pick panel: cut out; the result panel follows.
        activity.findViewById<View>(R.id.cutout_panel_pick)!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        settle { model.stepState.value == CutoutStep.RESULT }
        activity.findViewById<View>(R.id.cutout_panel_result)!!.findViewById<View>(R.id.img_edit)!!.performClick()
        assertEquals(CutoutStep.EDIT, model.stepState.value)

        // Erase a stroke across the left edge of the photo.
        activity.findViewById<View>(R.id.cutout_panel_edit)!!.findViewById<View>(R.id.img_eraser)!!.performClick()
        val canvas = activity.findViewById<CutoutCanvasView>(R.id.canvas)!!
        // Sizes the canvas like the photo and rebuilds its matrix, so a touch at x=5 lands on
        // image column 5, as the pixel checks below expect.
        canvas.layout(0, 0, 100, 100)
        canvas.updateBaseMatrix()
        // Eraser stroke down the column x=5, from y=10 to y=90.
        touch(canvas, MotionEvent.ACTION_DOWN, 5f, 10f)
        touch(canvas, MotionEvent.ACTION_MOVE, 5f, 50f)
        touch(canvas, MotionEvent.ACTION_UP, 5f, 90f)
        // The brush paints the lower end of the stroke back.
        activity.findViewById<View>(R.id.cutout_panel_edit)!!.findViewById<View>(R.id.text_brush)!!.performClick()
        // Brush stroke from y=75 to y=95, painting the lower part of the erased column back.
        touch(canvas, MotionEvent.ACTION_DOWN, 5f, 75f)
        touch(canvas, MotionEvent.ACTION_MOVE, 5f, 85f)
        touch(canvas, MotionEvent.ACTION_UP, 5f, 95f)
        activity.findViewById<View>(R.id.cutout_panel_edit)!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals(CutoutStep.RESULT, model.stepState.value)

        // Save: the PNG goes back to the shelf's doll.
        activity.findViewById<View>(R.id.cutout_panel_result)!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        settle { activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = File(result.data!!.path!!)
        assertTrue(saved.exists())
        val png = BitmapFactory.decodeFile(saved.path)
        assertNotNull(png)
        // (5, 30) lies in the erased stretch but above the brushed one, so it must be fully
        // transparent.
        assertEquals(0, Color.alpha(png.getPixel(5, 30)))
        // (5, 90) was erased, then brushed back to red.
        assertEquals(Color.RED, png.getPixel(5, 90))
        // (80, 50) is away from both strokes and stays red.
        assertEquals(Color.RED, png.getPixel(80, 50))
        shadowOf(shelf).receiveResult(cutout, Activity.RESULT_OK, result)
        // The doll at position 1, the one whose Add was tapped, now holds the saved file's path.
        assertEquals(saved.path, (shelf.dollAdapter.items[1] as DollItem).customPath)
    }
}

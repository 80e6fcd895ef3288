/*
 * Drives the feedback form under Robolectric in two tests: one checks field validation and the
 * failed-send path, the other the screenshot picker. Each test builds FeedbackSubmitActivity from
 * an intent that carries the "bugs" mode under the "status" extra. It then acts on the views held
 * by the activity's binding and reads back toasts, view visibility and the image adapter's items.
 * No support server answers, so a valid send is expected to end in the failure toast.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.FeedbackSupport
import java.io.ByteArrayInputStream
import java.io.File
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class FeedbackSubmitActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theFormChecksItsFieldsAndEndsInTheFailurePathWithNoServer() {
        val mode = FeedbackSupport.findModeByCode("bugs")
        // An empty "status_2" extra goes along with the mode, and the title is still expected to
        // show the mode's own string.
        val intent = Intent(context, FeedbackSubmitActivity::class.java).putExtra("status", mode).putExtra("status_2", "")
        val activity = Robolectric.buildActivity(FeedbackSubmitActivity::class.java, intent).setup().get()
        val views = activity.binding!!
        assertEquals(context.getString(R.string.bugs), views.title.text.toString())

        // The email is checked before the description, so a malformed address gives the email
        // toast whatever the description holds.
        views.emailView.setText("not an address")
        views.submitButton.performClick()
        assertEquals(context.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast())

        views.emailView.setText("user@example.com")
        // "too short" has 9 characters and must fail the length check, while the 48-character text
        // below passes it.
        views.descriptionView.setText("too short")
        views.submitButton.performClick()
        assertEquals(context.getString(R.string.description_min_20), ShadowToast.getTextOfLatestToast())

        // A valid form is sent; with no support server the request fails and the loading view goes.
        views.descriptionView.setText("The clock widget stops updating after a restart.")
        views.submitButton.performClick()
        // The loading view shows as soon as the send starts, before the main looper has delivered
        // the failed request's result.
        assertEquals(View.VISIBLE, views.loadingView.visibility)
        // Running the queued main-looper work delivers the failure; without it, the toast and the
        // hidden loading view would not be there yet.
        ShadowLooper.idleMainLooper()
        assertEquals(context.getString(R.string.upload_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, views.loadingView.visibility)
    }

    @Test
    fun aPickedScreenshotIsSavedListedAndSentAsAnAttachment() {
        val intent = Intent(context, FeedbackSubmitActivity::class.java).putExtra("status", FeedbackSupport.findModeByCode("bugs"))
        val activity = Robolectric.buildActivity(FeedbackSubmitActivity::class.java, intent).setup().get()
        val picked = Uri.parse("content://media/external/images/media/7")
        // The shadow content resolver serves three bytes for the picked uri, so the saved copy's
        // length can be checked as 3.
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))

        // The "add image" placeholder opens the picker; the picked file comes back as its result.
        activity.binding!!.imageList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picker request is taken from the shadow's started-for-result queue and answered
        // directly with the picked uri.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))

        // The copy finishes later, so settle waits until the adapter holds at least two items, the
        // saved image and the add-image placeholder; the image takes position 0, ahead of the
        // placeholder.
        settle(250, pause = 20) { activity.imageAdapter.items.size >= 2 }
        val item = activity.imageAdapter.items[0]
        assertEquals(2, activity.imageAdapter.items.size)
        // The item's uri is read as a plain file path, so the picked content was saved to a local
        // file whose 3 bytes match what the resolver served.
        assertTrue(File(item.uri!!).length() == 3L)
        // The attachments hold only the saved image's path, not the placeholder.
        assertEquals(listOf(item.uri), activity.attachments)
    }
}

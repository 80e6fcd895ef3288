/*
 * Checks that the cleanup hub remembers an entry tapped before media access was granted. The test
 * taps the big-file entry, grants the requested permissions and hands the result to the hub by
 * hand. The hub must then scan the one-photo provider from CleanupScanTest and show its tip dialog
 * when the scan ends. The big-file screen may start only after the tip is tapped.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class CleanupHubWaitTest {

    /** An entry chosen before media access waits for the scan the access starts, then opens once its tip is closed. */
    @Test
    fun theChosenEntryOpensOnceTheScanEnds() {
        // Registers CleanupScanTest's fake provider under the MediaStore authority, so the scan
        // started by granting access has a row to read.
        Robolectric.setupContentProvider(CleanupScanTest.Media::class.java, MediaStore.AUTHORITY)
        val hub = Robolectric.buildActivity(CleanupHomeActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.cleanup_home_big_files)!!.performClick()
        // Empties the started-activity queue, so the peek after the scan sees only what starts
        // later.
        while (shadowOf(hub).nextStartedActivity != null) Unit // the access requests

        val request = shadowOf(hub).lastRequestedPermission
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*request.requestedPermissions)
        // The permission result is delivered by calling the hub directly; a zero-filled array
        // marks every requested permission as granted.
        hub.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // Waits until the fragment tagged cleanup_tip is attached, which happens when the scan
        // ends.
        settle(100, java.time.Duration.ofMillis(300), 50) { hub.supportFragmentManager.findFragmentByTag("cleanup_tip") != null }
        // The scan's end shows the tip first; closing it opens the entry.
        assertEquals(null, shadowOf(hub).peekNextStartedActivity())
        (hub.supportFragmentManager.findFragmentByTag("cleanup_tip") as unnamed.CleanupTipDialog).binding.rootLayout.performClick()
        // Lets the tip's dismissal and anything it posts run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))

        assertEquals(CleanupBigFileActivity::class.java.name, shadowOf(hub).nextStartedActivity?.component?.className)
    }
}

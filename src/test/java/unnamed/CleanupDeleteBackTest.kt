package unnamed

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileDeleteActivity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The deleting screen's back arrow leaves it once the result shows. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class CleanupDeleteBackTest {

    @After
    fun clearSelection() {
        BigFileStore.selected.clear()
    }

    @Test
    fun theBackArrowLeavesTheResultPage() {
        val file = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "big.mp4").apply { writeBytes(ByteArray(16)) }
        val item = CleanFileItem(file.name, file.name, DefaultKeys.VIDEO, file.length(), file.lastModified(), null, file.path, null, null)
        BigFileStore.selected[item.id] = item
        val activity = Robolectric.buildActivity(CleanupBigFileDeleteActivity::class.java).setup().get()
        settle(100) { activity.findViewById<View>(R.id.result_message)!!.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.btn_back)!!.performClick()

        assertTrue(activity.isFinishing)
    }
}

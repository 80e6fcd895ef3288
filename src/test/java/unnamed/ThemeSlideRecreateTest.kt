/*
 * One test puts a single brief in the slide screen's static list and in its intent, opens the
 * screen and lets it settle, then recreates it as a rotation does. The test passes if the first
 * instance ends destroyed and no crash happens on the way.
 */
package unnamed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeSlideActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The theme slide turned (recreated): its medium banner leaves the window without a crash. */
@RunWith(RobolectricTestRunner::class)
class ThemeSlideRecreateTest {
    @Test
    fun aTurnedThemeSlideLetsItsBannerGo() {
        val brief = SourceBrief("slide_turn").apply { name = "Turn" }
        // The list is static, so it stays set after this test ends.
        ThemeSlideActivity.briefs = arrayListOf(brief)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThemeSlideActivity::class.java)
            .putExtra("EXTRA_THEME", brief).putExtra("EXTRA_TYPE", ContentType.THEME.name)
        val controller = Robolectric.buildActivity(ThemeSlideActivity::class.java, intent).setup()
        val shown = controller.get()
        // Gives queued work from setup time to run before the recreate.
        settle(20)

        controller.recreate()
        // recreate() destroys the shown instance and builds a new one.
        assertTrue(shown.isDestroyed)
    }
}

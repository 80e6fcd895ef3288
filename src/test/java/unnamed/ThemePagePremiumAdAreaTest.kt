package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A subscribed user's theme page has no ad area: the first commit's ThemeActivityCallback kind 0 hears the premium state. */
@RunWith(RobolectricTestRunner::class)
class ThemePagePremiumAdAreaTest {
    @Before
    fun subscribed() {
        IapManager.premiumState.value = true // the test's own purchase
    }

    @After
    fun unpaid() {
        IapManager.premiumState.value = false
    }

    @Test
    fun aPremiumUsersThemePageHidesItsAdArea() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThemeActivity::class.java)
            .putExtra("EXTRA_THEME", SourceBrief("vip_theme")).putExtra("EXTRA_TYPE", ContentType.THEME.name)
        val page = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()

        assertEquals(View.GONE, page.binding!!.adContainer.visibility)
    }
}

package unnamed

import android.app.Application
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With watermark unlocks on, an icon row's watermark goes once its ad is seen (the picker reads the stored unlocks). */
@RunWith(RobolectricTestRunner::class)
class IconWatermarkUnlockTest {

    @After
    fun forgetMode() {
        ThemeApplication.unlockMode = null
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM resourceUnlockStatus WHERE `key` LIKE ?", arrayOf("Watermarkwm_pack/%"))
    }

    @Test
    fun aRowsWatermarkGoesAfterItsAd() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ThemeApplication.unlockMode = UnlockMode.COIN_WATERMARK
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(0)) // the row's app, found on the device
        val intent = Intent(app, IconPackDiyActivity::class.java).putExtra("key", "wm_pack")
        val activity = Robolectric.buildActivity(IconPackDiyActivity::class.java, intent).setup().get()
        val list = activity.fragment!!.binding.rvIcons
        val mask = { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.water_mask_layout) }
        awaitTrue { layOut(activity.window.decorView); mask()?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, mask()!!.visibility)

        // The ad before the unlock is an interstitial the user sees through.
        val inter = AdMediationManager.getInstance(app).interCoordinator.mediationAd as AdManagerInterstitial
        inter.complete(TestInterstitial(closesAtOnce = true), AdMediationAdInfo("admob_ins_ad", "inter-unit", AdType.AD_ADMOB_INS))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.water_mask_content)!!.performClick()

        awaitTrue { layOut(activity.window.decorView); mask()?.visibility == View.GONE }
        assertEquals(View.GONE, mask()!!.visibility)
    }
}

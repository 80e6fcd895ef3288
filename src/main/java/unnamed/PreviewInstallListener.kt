package unnamed

import androidx.fragment.app.FragmentActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity

/**
 * The preview sheet's hand-back on the theme install screen: the widget it hands over is installed,
 * with the watermark when the screen decided on one.
 */
class PreviewInstallListener(val activity: FragmentActivity, val watermark: Boolean) : WidgetListener {
    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onWidgetUpdated(myWidget: MyWidgetEntity) {
        myWidget.watermarked = watermark
        WidgetUtils.addWidget(activity, myWidget, true, true)
    }
}

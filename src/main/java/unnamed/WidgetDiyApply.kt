package unnamed

import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.live.wallpaper.theme.background.launcher.free.model.TimeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The DIY photo widget's apply button: with coins enough for the DIY widget price, WidgetInstaller
 * takes the price and saves the photos under the widget's key (the row My DIY widgets lists and the
 * editor reads back), redrawing placed ones; without, the coins page opens.
 */
fun applyDiyWidget(activity: WidgetDiyActivity) {
    val price = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.diyWidget
    val photos = ArrayList(activity.imageDragAdapter.items.filter { it.isNotEmpty() })
    activity.lifecycleScope.launch(Dispatchers.IO) {
        val coins = RoomDbUtil.execute(DbQueryTask(RewardsEntity.COINS, 9), ServiceLocator.database(), true, false) as Int?
        if ((coins ?: 0) < price) {
            withContext(Dispatchers.Main) { AdHelper.startCoinsActivity(activity, "widget_diy_unlock_coin") }
            return@launch
        }
        WidgetInstaller(activity.application).installWidgets(activity, activity.widgetKey, activity.position, TimeMode.Time1m.time, price, photos)
    }
}

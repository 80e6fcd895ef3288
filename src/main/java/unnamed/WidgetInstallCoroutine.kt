/*
 * Coroutine helpers for a widget install screen. One forwards values from several flows into a
 * single channel, tagged with each flow's index. One loads an app icon and binds it on the main
 * thread. One builds the widget's preview list, plus optional pet preview data, and passes them to
 * the activity on the main thread. Loading runs in the caller's context, and
 * withContext(Dispatchers.Main) wraps only the UI callback.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetStatusEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetWidgetBackgroundEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetWidgetStyleEntity
import com.live.wallpaper.theme.background.launcher.free.model.PetPreviewData
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.themekit.widgets.themes.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// Closes the channel once the last of the flows has finished collecting.
suspend fun collectFlows(flows: Array<out Flow<*>>, index: Int, counter: AtomicInteger, chan: Channel<Any?>) = try {
    // Each value is sent as a Pair of the flow's index and the value, so one receiver can tell the
    // sources apart. send suspends while the channel buffer is full.
    flows[index].collect { value: Any? ->
        chan.send(index to value)
    }
} finally {
    // The finally block runs on completion, failure or cancellation. The counter must start at the
    // number of flows launched. With 3 flows, the last one to end takes it from 1 to 0 and closes
    // the channel, which ends the receiver's loop.
    if (counter.decrementAndGet() == 0) {
        chan.close()
    }
}

suspend fun loadAppIcon(view: ImageView, app: AppEntry, holder: AppIconHolder, position: Int) {
    val context = view.context
    val packageName = app.packageName
    // An empty package name skips the lookup and binds a null icon.
    val icon: Drawable? = if (packageName.isNotEmpty()) {
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(packageName, 0)
            applicationInfo.loadIcon(context.packageManager)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
    // Binding happens on Main, and position is passed through unchanged.
    withContext(Dispatchers.Main) {
        holder.bindIcon(view, app, icon, position)
    }
}

// Only pet widgets (type 900) get preview data.
private suspend fun buildPetPreview(act: WidgetInstallActivity, widgetItem: WidgetItem?): PetPreviewData? {
    if (act.myWidget.type != 900) return null
    val previewData = PetPreviewData()
    // Only the first entry of the widget's list is used.
    val item = widgetItem?.list?.firstOrNull() ?: return null
    // A size mismatch returns an empty PetPreviewData instead of null.
    if (item.size != act.myWidget.size) return previewData
    // The key needs at least four "__"-separated parts. For example, "a__p7__s3__x" gives petId
    // "p7", and "s3" is taken from index 2.
    val ids = item.key.split("__")
    if (ids.size < 4) return null
    val petId = ids[1]
    val petRecords = ArrayList<Any>()
    mutableListOf(ids[2])
    val statuses = ArrayList<PetStatusEntity>()
    if (statuses.isEmpty() || petRecords.isEmpty()) return null
    val petStatus = statuses.first()
    petStatus.petType
    val pets = ArrayList<PetEntity>()
    if (pets.isEmpty()) return null
    val pet = pets.first()

    val styleKey: String
    val backgroundKey: String
    // Sizes 1, 2 and 3 select the small, medium or large style and background keys. Any other size
    // uses empty keys.
    when (item.size) {
        1 -> {
            styleKey = petStatus.smallWidgetStyle
            backgroundKey = petStatus.smallWidgetBackground
        }

        2 -> {
            styleKey = petStatus.mediumWidgetStyle
            backgroundKey = petStatus.mediumWidgetBackground
        }

        3 -> {
            styleKey = petStatus.largeWidgetStyle
            backgroundKey = petStatus.largeWidgetBackground
        }

        else -> {
            styleKey = ""
            backgroundKey = ""
        }
    }

    mutableListOf(styleKey)
    val styles = ArrayList<PetWidgetStyleEntity>()
    mutableListOf(backgroundKey)
    val backgrounds = ArrayList<PetWidgetBackgroundEntity>()
    if (styles.isEmpty() || backgrounds.isEmpty()) return null

    val widgetStyle = styles.first()
    val widgetBackground = backgrounds.first()

    val style: String
    val background: String
    val width: Int
    val height: Int

    // For example, size 2 gives a 213 by 100 preview and sets itemType to "medium".
    when (item.size) {
        1 -> {
            style = widgetStyle.small
            background = widgetBackground.small
            act.itemType = "small"
            width = 120
            height = 120
        }

        2 -> {
            style = widgetStyle.medium
            background = widgetBackground.medium
            act.itemType = "medium"
            width = 213
            height = 100
        }

        3 -> {
            style = widgetStyle.large
            background = widgetBackground.large
            act.itemType = "large"
            width = 150
            height = 150
        }

        else -> {
            style = ""
            background = ""
            width = 0
            height = 0
        }
    }

    previewData.width = width
    previewData.height = height
    previewData.style = style
    previewData.background = background

    // The preview's incubationSuccessful flag is true exactly when the entity value is 0. In that
    // case it shows an egg drawable: common when the pet level is 0, advanced otherwise.
    if (petStatus.incubationSuccessful == 0) {
        val eggId = if (pet.level == 0) {
            R.drawable.img_common_egg
        } else {
            R.drawable.img_advanced_egg
        }
        previewData.incubationSuccessful = true
        previewData.incubationSuccessfulId = eggId
    } else {
        previewData.incubationSuccessful = false
        previewData.thumbUrl = pet.thumbUrl
    }

    // The chosen keys and the selection flag are stored on the activity before the success is
    // tracked.
    act.styleKey = widgetStyle.key
    act.bgKey = widgetBackground.key
    act.petKey = pet.key
    act.itemSelected = true

    act.trackPetWidgetSuccess()
    return previewData
}

suspend fun loadWidgetPreview(
    index: Int,
    act: WidgetInstallActivity,
) {
    val list = ArrayList<WidgetDetailItem>()
    // createWidgetItem returns a pair, and its first element is cast to WidgetItem?.
    val widgetItem = act.myWidget.createWidgetItem(act).first as WidgetItem?
    val previewData = buildPetPreview(act, widgetItem)
    if (widgetItem != null) {
        // With multipleSizeDisplay every size is listed; otherwise only entries matching the
        // widget's size are listed.
        widgetItem.list?.let { items ->
            val shown = if (act.multipleSizeDisplay) {
                items
            } else {
                items.filter {
                    it.size == act.myWidget.size
                }
            }
            list.addAll(shown)
            // Preview paths are recorded for every item, whatever the filter. In previewMap, a
            // later item with the same size overwrites an earlier one.
            items.forEach {
                val item = it
                it.preview?.absolutePath?.let { path ->
                    act.previewMap[item.size] = path
                }
                when (it.size) {
                    2 -> {
                        // Medium and large paths fall back to "" when there is no preview file.
                        // Size 1 has no separate field.
                        act.mediumPreviewPath = it.preview?.absolutePath ?: ""
                    }
                    3 -> {
                        act.largePreviewPath = it.preview?.absolutePath ?: ""
                    }
                }
            }
        }
    }

    // previewData is null for non-pet widgets, and list stays empty when widgetItem is null.
    withContext(Dispatchers.Main) {
        act.onWidgetPreviewLoaded(index, previewData, list)
    }
}

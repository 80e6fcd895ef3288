/*
 * DispatchFunction packs many different callbacks into one (Any?) -> Any? type. The constructor's
 * kind picks the branch. captured and extra are cast to that branch's types, and the invoke
 * argument supplies the runtime value. Several kinds take a DAO, an entity and an AppDatabase and
 * pass the entity to the DAO's adapter. Other kinds update UI state, compose lambdas, build a
 * serializer descriptor, or forward to ad SDK calls. A kind only works if captured, extra and arg
 * have exactly the types its branch casts them to; a mismatch throws ClassCastException.
 */
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardAdUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeGoodsUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.ThemeInstallFragmentModel
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.moloco.sdk.publisher.createAdInfo
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView
import com.elbelix.widget.wallpaper.centercontroller.views.FullscreenPopupView
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView
import com.themekit.widgets.themes.R
import java.io.File
import java.util.Collections
import kotlinx.serialization.KSerializer

/**
 * Single-argument callback that runs one of several captured actions, chosen by [kind].
 */
public class DispatchFunction(public val kind: Int, public val captured: Any?, public val extra: Any?) : (Any?) -> Any? {

    /**
     * The branch result is returned as is. Branches that end in Unit give Unit, and the DAO and
     * forwarding branches return whatever the called method returns.
     */
    public override fun invoke(arg: Any?): Any? = when (kind) {
        // Kinds 2, 3, 11, 14, 15, 17 and 19 follow the same pattern as this one: the DAO or
        // repository comes from captured, the entity from extra, and the connection from arg.
        0 -> {
            val dao = captured as AppWidgetDao
            val entity = extra as AppWidgetEntity
            val connection = arg as AppDatabase
            dao.callback.insert(connection, entity)
        }
        1 -> {
            val view = captured as CenterControllerView
            val popup = extra as FullscreenPopupView
            val model = arg as HomeCenterControllerModel
            val binding = view.binding
            // If tryAdd fails, the model is not passed to the popup and a no-slot toast is shown
            // instead. notifySlotsChanged below still runs in both cases.
            if ((binding.homeController as HomeCenterControllerView).tryAdd(model)) {
                popup.onModelAdded(model)
            } else {
                val string = popup.context.getString(R.string.no_available_slot)
                view.showToast(string)
            }
            // The popup is re-animated from its current translationY only when it is visible and
            // not already animating. This keeps a running animation from being restarted.
            if (popup.visibility == View.VISIBLE && !popup.isAnimating) {
                popup.animateFrom(popup.translationY)
            }
            (binding.homeController as HomeCenterControllerView).notifySlotsChanged()
            Unit
        }
        2 -> {
            val dao = captured as DiyIconPackDao
            val entity = extra as DiyIconPackEntity
            val connection = arg as AppDatabase
            dao.entityAdapter.handle(connection, entity)
        }
        3 -> {
            val dao = captured as FavoriteResDao
            val entity = extra as FavoriteResEntity
            val connection = arg as AppDatabase
            dao.entityAdapter.handle(connection, entity)
        }
        4 -> {
            val dispatcher = captured as HandlerDispatcher
            val task = extra as ResumeTask
            // This removes any posts of task still pending on the handler; if none are queued,
            // nothing happens.
            dispatcher.handler.removeCallbacks(task)
            Unit
        }
        // Kinds 5, 6 and 7 differ only in the type of extra, which selects the matching Hd.a
        // overload.
        5 -> Hd.a(captured as Hd, extra as InMobiAdRequestStatus, arg as InMobiNative)
        6 -> Hd.a(captured as Hd, extra as AdMetaInfo, arg as InMobiNative)
        7 -> Hd.a(captured as Hd, extra as com.inmobi.media.sm, arg as InMobiNative)
        8 -> {
            // The first lambda may be null and is then skipped. The second always runs with the
            // same argument after it, and both results are discarded.
            val first = captured as ((Any?) -> Any?)?
            val second = extra as (Any?) -> Any?
            first?.invoke(arg)
            second(arg)
            Unit
        }
        9 -> {
            val keySerializer = captured as KSerializer<*>
            val valueSerializer = extra as KSerializer<*>
            val builder = arg as ClassSerialDescriptorBuilder
            // kotlinx.serialization numbers descriptor elements in the order they are added. So
            // "key" is element 0 and "value" is element 1, and the serializer's encode and decode
            // indices must match that order.
            builder.element("key", keySerializer.descriptor)
            builder.element("value", valueSerializer.descriptor)
            Unit
        }
        10 -> {
            val repository = captured as MyWidgetDao
            val widgets = extra as ArrayList<MyWidgetEntity?>
            val connection = arg as AppDatabase
            val adapter = repository.entityAdapter
            // nullif binds an id of 0 as NULL. INSERT OR REPLACE replaces any existing row that
            // conflicts on a unique key instead of failing. use closes the statement even if a
            // step throws.
            connection.prepare("INSERT OR REPLACE INTO `myWidget` (`source_key`,`position`,`size`,`type`,`flipInterval`,`picList`,`watermarked`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))").use { statement ->
                for (widget in widgets) {
                    // Null list entries are skipped, so they produce no row.
                    if (widget != null) {
                        adapter.bind(statement, widget)
                        statement.step()
                        // reset clears the statement's execution state so the same prepared
                        // statement can be bound and stepped again for the next widget.
                        statement.reset()
                    }
                }
            }
            Unit
        }
        11 -> {
            val repository = captured as MyWidgetDao
            val entity = extra as MyWidgetEntity
            val connection = arg as AppDatabase
            repository.entityAdapter.handle(connection, entity)
        }
        12 -> {
            val defaults = captured as Defaults
            val view = extra as View?
            if ((arg as Int) == defaults.targetIndex && view != null) {
                // The view is hidden only when the invoked index equals defaults.targetIndex. For
                // example, with targetIndex 2, invoking with 2 hides it and invoking with 1 leaves
                // it as it is.
                view.visibility = View.GONE
            }
            Unit
        }
        13 -> {
            val dialog = captured as RateUsDialog
            val context: Context = extra as Activity
            val rating = arg as Float
            dialog.rating = rating
            // Only a rating of exactly 1.0 triggers the lowest-rating action. The rating is stored
            // on the dialog first, so that action can read it.
            if (rating == 1.0f) {
                RatingActions.onLowestRating(context)
            }
            RemoteConfigManager.getInstance()
            val hintText: TextView = dialog.binding.style2Subtitle
            val string: String
            // The subtitle shows rate_us_5 for 5.0 and above, and rate_us_4 for every lower
            // rating, including 1.0.
            if (rating >= 5.0f) {
                RemoteConfigManager.getInstance()
                string = context.getString(R.string.rate_us_5)
            } else {
                RemoteConfigManager.getInstance()
                string = context.getString(R.string.rate_us_4)
            }
            hintText.text = string
            Unit
        }
        14 -> {
            val repository = captured as WatermarkRepository
            val entity = extra as ResourceUnlockStatusEntity
            val connection = arg as AppDatabase
            repository.entityAdapter.handle(connection, entity)
        }
        15 -> {
            val call = captured as ExecutorCall
            val entity = extra as RewardAdUnlockStatusEntity
            val connection = arg as AppDatabase
            call.entityAdapter.handle(connection, entity)
        }
        // Forwards the captured file and the two strings unchanged; the result is the return value
        // of fileWithExtension.
        16 -> SourceBrief.fileWithExtension(captured as File, extra as String, arg as String)
        17 -> {
            val store = captured as GoodsUnlockStatusDao
            val entity = extra as ThemeGoodsUnlockStatusEntity
            val connection = arg as AppDatabase
            store.entityAdapter.handle(connection, entity)
        }
        18 -> {
            val activity = captured as ThemeInstallActivity
            val theme = extra as ContentType
            val unlocked = arg as Boolean
            // The Boolean argument is passed straight through together with the captured theme.
            activity.applyUnlockState(theme, unlocked)
            Unit
        }
        19 -> {
            val dao = captured as ThemeUnlockStatusDao
            val entity = extra as ThemeUnlockStatusEntity
            val connection = arg as AppDatabase
            dao.entityAdapter.handle(connection, entity)
        }
        20 -> {
            val activity = captured as androidx.fragment.app.FragmentActivity
            val fragment = extra as WallpaperInstallFragment
            val index = arg as Int
            // The file is looked up by the activity, the invoked index and the fragment's
            // rawListKey.
            val file = DiyStorage.getWallpaperFile(activity, index, fragment.rawListKey)
            // Decode the stored wallpaper and hand back a mutable copy
            if (file.exists() && file.isFile) {
                // submit returns a future target, and get blocks until Glide has decoded and
                // center-cropped the image to WallpaperSize. This branch therefore has to run off
                // the main thread. If the file is missing or is not a regular file, the result is
                // null.
                val target = com.bumptech.glide.Glide.with(activity).asBitmap().load(file).centerCrop()
                        .submit(WallpaperSize.WIDTH, WallpaperSize.HEIGHT)
                // The bitmap is copied as mutable ARGB_8888 before clear runs in finally. clear
                // returns Glide's bitmap to its pool, so the caller keeps a copy that stays valid
                // afterwards.
                try {
                    (target.get() as Bitmap).copy(Bitmap.Config.ARGB_8888, true)
                } finally {
                    com.bumptech.glide.Glide.with(activity).clear(target)
                }
            } else {
                null
            }
        }
        21 -> {
            val fragment = captured as WallpaperInstallFragment
            val model = extra as ThemeInstallFragmentModel
            val checked = arg as Boolean
            val adapter = fragment.adapterLazy.value
            val goodsName = model.goodsName
            val goods = fragment.unlockedKeys
            // Checking adds the model's goodsName to unlockedKeys and unchecking removes it. The
            // result is stored as a new mutable set, not changed in place.
            fragment.unlockedKeys = (if (checked) goods + goodsName else goods - goodsName).toMutableSet()
            var index = -1
            // This is a linear search for the first item with the same goodsName. For example,
            // with items A, B, C and B's name, the search ends at index 1, and only that row is
            // rebound. No match leaves index at -1, and no row is notified.
            val list = Collections.unmodifiableList(adapter.items as List<ThemeInstallFragmentModel>)
            if (list != null) {
                var position = 0
                for (item in list) {
                    if (item.goodsName == goodsName) {
                        index = position
                        break
                    }
                    position++
                }
            }
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            }
            Unit
        }
        22 -> {
            val fragment = captured as WidgetInstallFragment
            val item = extra as WidgetItem
            val checked = arg as Boolean
            val adapter = fragment.getAdapter()
            val themeGoodsName = item.themeGoodsName
            val goods = adapter.selectedIds
            // This works like kind 21, but it updates the adapter's selectedIds by themeGoodsName
            // and refreshes the first matching WidgetItem row.
            adapter.selectedIds = if (checked) goods + themeGoodsName else goods - themeGoodsName
            var index = -1
            val list = Collections.unmodifiableList(adapter.items as List<WidgetItem>)
            if (list != null) {
                var position = 0
                for (widget in list) {
                    if (widget.themeGoodsName == themeGoodsName) {
                        index = position
                        break
                    }
                    position++
                }
            }
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            }
            Unit
        }
        // Kinds 23 and 24 only cast their three values and forward them to the named static
        // methods.
        23 -> yads.aa5.a(captured as yads.aa5, extra as (Any?) -> Any?, arg as yads.t95)
        24 -> com.monetization.ads.mediation.appopenad.c.a(captured as yads.a72, extra as yads.p83, arg as yads.rd3)
        25 -> {
            val listener = captured as com.moloco.sdk.internal.publisher.h
            val ad = extra as com.moloco.sdk.internal.publisher.g
            // The cast only checks that the argument is a Boolean; its value does not affect the
            // call.
            arg as Boolean
            listener.onRewardedVideoCompleted(createAdInfo(ad.c))
            Unit
        }
        26 -> {
            val state = (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p).h
            val callback = extra as com.moloco.sdk.internal.publisher.c1
            val event = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
            // Three event constants set the state value to true. Others call one of the callback's
            // methods, and an event of type c passes its a value on.
            when {
                event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.e -> {
                    state.value = true
                }
                event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a -> {
                    state.value = true
                }
                event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.c -> {
                    state.value = true
                }
                event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.g -> {
                    callback.a(true)
                }
                event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.h -> {
                    callback.b()
                }
                event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.b -> {
                    callback.a(false)
                }
                event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a -> {
                    callback.c()
                }
                event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c -> {
                    callback.a(event.a)
                }
                // b.f and b.d match no branch and are ignored. Any event outside the listed ones
                // throws NoWhenBranchMatchedException.
                event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.f
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        27 -> {
            val onAction = captured as () -> Any?
            val listener = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.k?
            val value = arg as String
            // onAction always runs before the optional listener gets the string.
            onAction()
            listener?.a(value)
            Unit
        }
        28 -> {
            val onChanged = captured as (Any?) -> Any?
            val holder = extra as ValueHolder
            val info = arg as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
            // The holder is updated before onChanged runs, so the callback can already read the
            // new value from the holder.
            holder.value = info
            onChanged(info)
            Unit
        }
        else -> {
            // Every kind outside 0 to 28 lands here, negative values included.
            val current = captured as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
            val onChanged = extra as (Any?) -> Any?
            val layout = arg as MeasuredLayout
            val info = current.a
            // Position and size are reported in dp
            val x = PackedOffset.getX(LayoutPositions.positionInRoot(layout)).toInt() / Resources.getSystem().displayMetrics.density
            val y = PackedOffset.getY(LayoutPositions.positionInRoot(layout)).toInt() / Resources.getSystem().displayMetrics.density
            val position = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(x, y)
            // The packed size holds the width in the high 32 bits and the height in the low 32
            // bits. For example, 1080 by 1920 pixels at density 2.75 gives about 392.7 by 698.2
            // dp.
            val height = (layout.size and 0xffffffffL).toInt() / Resources.getSystem().displayMetrics.density
            val width = (layout.size shr 32).toInt() / Resources.getSystem().displayMetrics.density
            val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h(width, height)
            val updated = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d(info, position, size)
            // onChanged is called only when both dimensions are positive and the rebuilt info
            // differs from the current one. A zero-sized layout or an unchanged position and size
            // sends nothing.
            if (height > 0.0f && width > 0.0f && updated != current) {
                onChanged(updated)
            }
            Unit
        }
    }

    companion object {
        /** Hands [config] on to [callback]. */
        @JvmStatic
        fun dispatch(config: DownloadConfig, callback: ProgressCallback2) = callback.onDispatch(config)
    }
}

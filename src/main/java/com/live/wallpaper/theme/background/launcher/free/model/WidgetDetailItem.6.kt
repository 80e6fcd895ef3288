package com.live.wallpaper.theme.background.launcher.free.model

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetStatusEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.PetUserInfoEntity
import com.themekit.widgets.themes.R
import java.io.File
import java.io.Serializable
import unnamed.AnalyticsLogger
import unnamed.AppUtils2
import unnamed.BatteryCapacityUtils
import unnamed.CollectionUtil
import unnamed.DiskCacheStrategy
import unnamed.ErrorReporter
import unnamed.GifDecoder
import unnamed.GifHeaderParser
import unnamed.ListFactory
import unnamed.LiveInstallHelper
import unnamed.MmapUtils
import unnamed.RequestOptions
import unnamed.RoundedCorners
import unnamed.StringMatcher
import unnamed.WidgetUtils

// Draws the battery, picture, GIF and pet layers of a widget into its remote views.
class WidgetDetailItem : Serializable {
    var key = ""//唯一标识
    private var type = 0//类型
    private var bg: File? = null
    var preview: File? = null//预览图
    private var isGif = false//背景是否是GIF图
    var picList: List<String>? = null//图片列表

    var timeMode: TimeMode= TimeMode.thirty

    var size = 1//尺寸档位

    var title: WidgetFormat? = null

    //电池模块
    var layoutType = 0//类型 0 电池 2 电池+自定义文本
    private var textAlignment = 0  //对齐方式
    private var battery: WidgetFormat? = null
    fun draw5(context: Context, views: RemoteViews, smallLevel: Int) {
        val b = BatteryCapacityUtils.getBatteryLevelPercent(context)
        // The battery text is set before the layoutType branch, so R.id.battery is updated for
        // every layout type.
        setBatteryNumber(context, R.id.battery, views, b)
        if (layoutType == 0) {
            bg = getBatteryBgFile(context, b)
            drawBg(context, views, smallLevel)

            // Bottom padding defaults to 20 dp when no battery format is set.
            val bottomPadding = AppUtils2.dipToPx(context, battery?.intCommonField ?:20)

            var d = AppUtils2.dipToPx(context, battery?.padding ?:0)
            // A padding of 0 or less counts as unset and is replaced by a per-size default of 16,
            // 20 or 60 dp.
            val noStyle = d <= 0
            when (size) {
                1 -> {
                    d = if (noStyle) AppUtils2.dipToPx(context, 16) else d
                    views.setViewPadding(R.id.battery_layout, d, 0, d, bottomPadding)
                    views.setInt(
                        R.id.battery_layout, "setGravity", getTextAlignmentHorizontalInt(textAlignment)
                    )
                }

                2 -> {
                    d = if (noStyle) AppUtils2.dipToPx(context, 20) else d
                    // The medium layout pads top and bottom equally and always centers
                    // horizontally; textAlignment picks only the vertical gravity.
                    views.setViewPadding(R.id.battery_layout, 0, bottomPadding, d, bottomPadding)
                    views.setInt(
                        R.id.battery_layout, "setGravity",
                        getTextAlignmentVerticalInt(textAlignment) or Gravity.CENTER_HORIZONTAL
                    )
                }

                else -> {
                    d = if (noStyle) AppUtils2.dipToPx(context, 60) else d
                      views.setViewPadding(R.id.battery_layout, d, 0, d, bottomPadding)
                    views.setInt(
                        R.id.battery_layout, "setGravity", getTextAlignmentHorizontalInt(textAlignment)
                    )
                }
            }
        } else if (layoutType == 2) {
            bg = getBatteryBgFileContainCharge(context)
            drawBg(context, views, smallLevel)
            var tid = 0
            var batteryId = 0
            // Exactly one of the small, medium and large layouts stays visible. Any size other
            // than 1 or 2 uses the large one.
            when (size) {
                1 -> {
                    views.setViewVisibility(R.id.small_layout, View.VISIBLE)
                    views.setViewVisibility(R.id.medium_layout, View.GONE)
                    views.setViewVisibility(R.id.large_layout, View.GONE)
                    tid = R.id.small_title
                    batteryId = R.id.small_battery
                }
                2 -> {
                    views.setViewVisibility(R.id.small_layout, View.GONE)
                    views.setViewVisibility(R.id.medium_layout, View.VISIBLE)
                    views.setViewVisibility(R.id.large_layout, View.GONE)
                    tid = R.id.medium_title
                    batteryId = R.id.medium_battery
                }
                else -> {
                    views.setViewVisibility(R.id.small_layout, View.GONE)
                    views.setViewVisibility(R.id.medium_layout, View.GONE)
                    views.setViewVisibility(R.id.large_layout, View.VISIBLE)
                    tid = R.id.large_title
                    batteryId = R.id.large_battery
                }
            }
            setBatteryNumber(context, batteryId, views, b)

            // The title falls back to 48 dp, empty text and full opacity when no title format is
            // set.
            views.setTextViewTextSize(
                tid, TypedValue.COMPLEX_UNIT_DIP, title?.textSize?:48F
            )
            views.setTextViewText(tid, title?.content ?: "")
            views.setTextColor(
                tid, combineAlphaWithColor(
                    title?.alpha?:1F,
                    getTextColorHaveDefalutValue(context, title?.textColor)
                )
            )
        } else {
            try {
                // Renders the current bg as a GIF the same way drawGifBg does. A null or missing
                // file draws nothing.
                val gifFile = bg?.takeIf { it.exists() }?: return
                views.removeAllViews(R.id.flipper)
                var vst = if (size == 1) 300 else 600
                //加载gif
                val buffer = MmapUtils.map(gifFile)
                val parser = GifHeaderParser()
                parser.setData(buffer)
                val header = parser.parseHeader()
                // A width of 0 or less means the header could not be parsed, so nothing is drawn.
                if (header.width <= 0) {
                    parser.clear()
                    return
                }
                //按宽度计算采样率
                var sst = 1
                // Doubles the sample size until the scaled width fits the limit. For example, a
                // 1000 px wide GIF at size 1 (limit 300) ends at 4, which gives 250 px.
                while (header.width / sst > vst) {
                    sst *= 2
                }
                // With smallLevel 2, that 4 becomes 4*2*2 = 16. A smallLevel below 1 keeps the
                // width-based value.
                sst = if (smallLevel<1) sst else sst*2*smallLevel
                val decoder = GifDecoder(
                    LiveInstallHelper(19, Glide.get(context).bitmapPool, null),
                    header,
                    buffer,
                    sst
                )
                var delay = decoder.getDelay(0)//GIF 两帧之间的时间间隔 ms
                // Keeps the flip interval at 100 ms or more, whatever the first frame's delay
                // says.
                if (delay < 100) {
                    //有些Gif的Frame delay=0
                    delay = 100
                }
                Companion.setFlipInterval(views, R.id.flipper, delay)

                decoder.advance()
                var bitmap = decoder.nextFrame
                var i = 0
                //最多取12帧，按步长均匀抽取
                val frameCount = decoder.header.frameCount
                // Spreads at most 12 picks over the whole GIF. For example, 30 frames gives step
                // 2, so frames 0, 2, 4 … 22 are shown. With 12 or fewer frames, every frame is
                // used.
                val step = if (frameCount > 12) frameCount / 12 else 1
                while (bitmap != null) {
                    val image = RemoteViews(context.packageName, R.layout.cell_widget_image)
                    val tbmp = AppUtils2.roundCorners(bitmap, WidgetUtils.computeScaledSize(bitmap.width, size))
                    image.setImageViewBitmap(R.id.frame, tbmp)
                    //add
                    views.addView(R.id.flipper, image)
                    // i counts frames already added. Stopping at frameCount keeps a short GIF from
                    // running past its last frame, and i reaching 12 ends a long one.
                    if (++i == decoder.header.frameCount) break
                    if (i < 12) {
                        //跳多少帧抽取
                        for (ss in 0 until step) {
                            // Only the last frame decoded in this run is kept, so step-1 frames
                            // are skipped between picks.
                            decoder.advance()
                            bitmap = decoder.nextFrame
                        }
                    } else {
                        break
                    }
                }
                decoder.recycle()
                parser.clear()
            } catch (e: Throwable) {
                // Failures are reported and logged as "Android_Err" with the key and the exception
                // text, and never rethrown. The views keep whatever was set before the error.
                ErrorReporter.getInstance().report(e)
                e.printStackTrace()
                val bundle = Bundle().apply {
                    putString("key",key)
                    putString("type",e.toString())
                }
                unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
            }
        }
    }

    fun draw666(context: Context, views: RemoteViews, smallLevel: Int, intentClick: Intent) {
        //packageName app名 + 图片路径
        picList?.takeIf { it.isNotEmpty() } ?: return
        // Needs package name, app name and image path at indexes 0–2. A shorter list draws
        // nothing.
        if (picList!!.size < 3) return
        val packageName = picList!![0]
        val appName = picList!![1]
        val bp = picList!![2]
        views.setTextViewText(R.id.title, appName)
        if (StringMatcher.matches(Build.MANUFACTURER, "samsung", true)) {
            //三星机型标题最多两行
            views.setInt(R.id.title, "setMaxLines", 2)
        }
        val bitmap = BitmapFactory.decodeFile(bp)
        // Int.MIN_VALUE is Glide's original-size marker, so a smallLevel of 0 or less loads at
        // full size. smallLevel 3 asks for 50 x 50.
        val tb = if (smallLevel > 0) 150 / smallLevel else Int.MIN_VALUE
        try {
            // get() blocks until Glide finishes, so this must run off the main thread.
            var bmp = Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .transform(RoundedCorners(WidgetUtils.largePadding), true)
                .submit(tb, tb)
                .get()
                        as Bitmap
            bmp = bmp.copy(Bitmap.Config.ARGB_8888, true)
            views.setImageViewBitmap(R.id.image, bmp)
            // The open action and package extra are set only after the image loads. On failure,
            // intentClick is left unchanged.
            intentClick.action = "com.themekit.widgets.themes.open1.pkg"
            intentClick.putExtra("EXTRA_PKG", packageName)
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            e.printStackTrace()
            val bundle = Bundle().apply {
                putString("key",key)
                putString("type",e.toString())
            }
            unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
        }
    }

    fun draw901(context: Context, views: RemoteViews, smallLevel: Int) {
        val list = picList ?: return
        val picListFirstBP = CollectionUtil.firstOrNull(list)?.takeIf { it.isNotEmpty() } ?: return
        val bp: String = picListFirstBP
        try {
            // smallLevel 3 requests 187 x 302. Only the first path is used. A null or empty list,
            // or an empty first path, draws nothing.
            val sst = if (smallLevel > 0) 561 / smallLevel else Int.MIN_VALUE
            val tst = if (smallLevel > 0) 906 / smallLevel else Int.MIN_VALUE
            val bitmap = Glide.with(context).asBitmap().load(File(bp)).submit(sst, tst).get() as Bitmap
            views.setImageViewBitmap(R.id.image, bitmap)
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            e.printStackTrace()
            val bundle = Bundle().apply {
                putString("key",key)
                putString("type",e.toString())
            }
            unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
        }
    }

    fun draw800(context: Context, views: RemoteViews, smallLevel: Int) {
        //多图类型
        try {
            // Clears earlier frames so repeated draws do not stack images in the flipper.
            views.removeAllViews(R.id.flipper)
            val sst: Int
            val tst: Int
            // Target sizes shrink with smallLevel; size 2 at smallLevel 2 asks for 318 x 150. A
            // size outside 1–3, or a smallLevel of 0 or less, loads at original size.
            if (smallLevel > 0) {
                when (size) {
                    1 -> { sst = 300 / smallLevel;tst = 300 / smallLevel }
                    2 -> { sst = 637 / smallLevel;tst = 300 / smallLevel }
                    3 -> { sst = 637 / smallLevel;tst = 667 / smallLevel }
                    else -> { sst = Int.MIN_VALUE;tst = Int.MIN_VALUE }
                }
            } else {
                sst = Int.MIN_VALUE
                tst = Int.MIN_VALUE
            }
            // Each image stays for timeMode.time before the flipper advances.
            Companion.setFlipInterval(views, R.id.flipper, timeMode.time)
            picList?.forEachIndexed { index, url ->
                if (url.isNotEmpty() && index + 1 <= 6) { // user add image
                    val image = RemoteViews(context.packageName, R.layout.cell_widget_image)
                    val bitmap = Glide.with(context).asBitmap().load(Uri.parse(url)).submit(sst, tst).get()
                        .copy(Bitmap.Config.ARGB_8888, true)
                    image.setImageViewBitmap(R.id.frame, AppUtils2.roundCorners(bitmap, WidgetUtils.computeScaledSize(bitmap.width, size)))
                    views.addView(R.id.flipper, image)
                }
            }
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            e.printStackTrace()
            val bundle = Bundle().apply {
                putString("key",key)
                putString("type",e.toString())
            }
            unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
        }
    }

    fun drawGifBg(context: Context, views: RemoteViews, smallLevel: Int) {
        try {
            val gifFile = bg?.takeIf { it.exists() }?: return
            views.removeAllViews(R.id.flipper)
            var vst = if (size == 1) 300 else 600
            //加载gif
            val buffer = MmapUtils.map(gifFile)
            val parser = GifHeaderParser()
            parser.setData(buffer)
            val header = parser.parseHeader()
            if (header.width <= 0) {
                parser.clear()
                return
            }
            //按宽度计算采样率
            var sst = 1
            // Same width-based sample size as in draw5, then scaled by smallLevel.
            while (header.width / sst > vst) {
                sst *= 2
            }
            sst = if (smallLevel<1) sst else sst*2*smallLevel
            val decoder = GifDecoder(
                LiveInstallHelper(19, Glide.get(context).bitmapPool, null),
                header,
                buffer,
                sst
            )
            var delay = decoder.getDelay(0)//GIF 两帧之间的时间间隔 ms
            if (delay < 100) {
                //有些Gif的Frame delay=0
                delay = 100
            }
            Companion.setFlipInterval(views, R.id.flipper, delay)

            decoder.advance()
            var bitmap = decoder.nextFrame
            var i = 0
            //最多取12帧，按步长均匀抽取
            val frameCount = decoder.header.frameCount
            // Same sampling as the GIF branch of draw5: at most 12 evenly spaced frames.
            val step = if (frameCount > 12) frameCount / 12 else 1
            while (bitmap != null) {
                val image = RemoteViews(context.packageName, R.layout.cell_widget_image)
                val tbmp = AppUtils2.roundCorners(bitmap, WidgetUtils.computeScaledSize(bitmap.width, size))
                image.setImageViewBitmap(R.id.frame, tbmp)
                //add
                views.addView(R.id.flipper, image)
                if (++i == decoder.header.frameCount) break
                if (i < 12) {
                    //跳多少帧抽取
                    for (ss in 0 until step) {
                        decoder.advance()
                        bitmap = decoder.nextFrame
                    }
                } else {
                    break
                }
            }
            decoder.recycle()
            parser.clear()
        } catch (e: Throwable) {
            ErrorReporter.getInstance().report(e)
            e.printStackTrace()
            val bundle = Bundle().apply {
                putString("key",key)
                putString("type",e.toString())
            }
            unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
        }
    }

    fun drawBg(context: Context, views: RemoteViews, smallLevel: Int) {
        // Type 800 draws its own images into the flipper, so no single background is set.
        if (type == 800) return
        // Type 6 shows preview instead of bg, but drawGifBg always reads bg.
        val tbp = if(type == 6) {
            preview
        }else bg
        tbp?.let {
            if (isGif) {
                drawGifBg(context, views, smallLevel)
                return
            }
            val sst: Int
            val tst: Int
            if (smallLevel > 0) {
                when (size) {
                    // Same size table as draw800: size 1 at smallLevel 3 asks for 100 x 100.
                    1 -> { sst = 300 / smallLevel;tst = 300 / smallLevel }
                    2 -> { sst = 637 / smallLevel;tst = 300 / smallLevel }
                    3 -> { sst = 637 / smallLevel;tst = 667 / smallLevel }
                    else -> { sst = Int.MIN_VALUE;tst = Int.MIN_VALUE }
                }
            } else {
                sst = Int.MIN_VALUE
                tst = Int.MIN_VALUE
            }
            try {
                var bitmap = Glide.with(context).asBitmap().load(it).submit(sst, tst).get()
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

                val roundBitmap = AppUtils2.roundCorners(bitmap,WidgetUtils.computeScaledSize(bitmap.width,size))
                views.setImageViewBitmap(R.id.image, roundBitmap)
            } catch (e: Throwable) {
                ErrorReporter.getInstance().report(e)
                e.printStackTrace()
                val bundle = Bundle().apply {
                    putString("key",key)
                    putString("type",e.toString())
                }
                unnamed.AnalyticsLogger.logEvent(bundle,"Android_Err")
            }
        }

    }

    suspend fun draw900(context: Context, views: RemoteViews, smallLevel: Int) {
        //宠物类型
        val arrays = key.split("__")
        // The key must split on "__" into at least four parts; arrays[1] is taken as the widget
        // id.
        if (arrays.size < 4) return
        views.removeAllViews(R.id.flipper1)
        views.removeAllViews(R.id.flipper2)

        val widgetId = arrays[1]
        val widgetEntityList = ArrayList<PetUserInfoEntity>()
        ListFactory.of(arrayOf(arrays[2]))
        val userInfoEntityList = ArrayList<PetStatusEntity>()
        if (userInfoEntityList.isEmpty()) return
        if (widgetEntityList.isEmpty()) return
        val userInfoEntity = CollectionUtil.first(userInfoEntityList) //宠物状态信息
        val widgetEntity = CollectionUtil.first(widgetEntityList)
        val petId = userInfoEntity
            .petType //宠物type
        val petList = ArrayList<PetEntity>()

        if (petList.isEmpty()) return

        val petEntity = CollectionUtil.first(petList) // 宠物具体信息
        val widgetStyle: String
        val widgetBg: String
        val hintId: Int

        // Sizes other than 1–3 leave both flippers as they were and use hintId 0.
        when (size) {
            1 -> {
                views.setViewVisibility(R.id.flipper1, View.VISIBLE)
                views.setViewVisibility(R.id.flipper2, View.GONE)
                widgetStyle = userInfoEntity.smallWidgetStyle
                widgetBg = userInfoEntity.smallWidgetBackground
                hintId = R.id.hint1
            }
            2 -> {
                views.setViewVisibility(R.id.flipper1, View.VISIBLE)
                views.setViewVisibility(R.id.flipper2, View.GONE)
                widgetStyle = userInfoEntity.mediumWidgetStyle
                widgetBg = userInfoEntity.mediumWidgetBackground
                hintId = R.id.hint2
            }
            3 -> {
                views.setViewVisibility(R.id.flipper1, View.GONE)
                views.setViewVisibility(R.id.flipper2, View.VISIBLE)
                widgetStyle = userInfoEntity.largeWidgetStyle
                widgetBg = userInfoEntity.largeWidgetBackground
                hintId = R.id.hint3
            }
            else -> {
                widgetStyle = ""
                widgetBg = ""
                hintId = 0
            }
        }
        ListFactory.of(arrayOf(widgetStyle))
        val styleList = ArrayList<String>()
        ListFactory.of(arrayOf(widgetBg))
        val bgList = ArrayList<String>()
        if (userInfoEntity.installWidget == 0 && userInfoEntity.incubationSuccessful == 0) {
            userInfoEntity.installWidget = 1
            // The install bonus applies once, guarded by installWidget, and only while incubating.
            // It takes a full day off the wait.
            userInfoEntity.reducedTime += 24 * 60 * 60 * 1000
        }
        if (userInfoEntity.widgetGift == 0) {
            userInfoEntity.widgetGift = 1
        }
        if (userInfoEntity.incubationSuccessful == 0) {
            //孵育中
            val reTime = System.currentTimeMillis() - userInfoEntity.id.toLong()
            // Remaining wait = one day − time since id (read as a start time in ms) − reducedTime.
            // For example, 20 h elapsed with no reduction leaves 4 h and keeps the hint hidden,
            // while the install bonus alone brings it to 0 or below and shows it.
            val time = 24 * 60 * 60 * 1000 - reTime - userInfoEntity.reducedTime
            val triggerTime = time <= 0
            views.setViewVisibility(hintId, if (triggerTime) View.VISIBLE else View.GONE)
            return
        }
        views.setViewVisibility(hintId, View.GONE)
    }


}

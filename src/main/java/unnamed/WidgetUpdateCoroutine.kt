/*
 * Runs one of three suspend jobs, chosen by a private role code that each public constructor sets,
 * and keeps that constructor's arguments in an untyped array that invoke casts back by position.
 * Role 0 builds status bar resources from files in a pack folder, hands them to a view on the main
 * thread, and releases them if the view does not keep them. Role 1 pushes RemoteViews to the
 * AppWidgetManager; when that fails it logs the failure and may start another attempt through the
 * provider. Role 2 passes the ids and entity to WidgetUtils.refreshWidgets. The three parse
 * methods walk one XML element with a pull parser and fill caller-supplied holders and lists from
 * its attributes and direct child elements.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.widget.RemoteViews
import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.j1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.t
import com.elbelix.plugin.model.StatusBarPackSpec
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * One suspend block for three jobs, picked by the constructor: load a status bar pack into its
 * view (role 0), push a widget's views to the launcher with bounded retries (role 1), or save and
 * refresh newly installed widget ids (role 2).
 */
class WidgetUpdateCoroutine private constructor(private val role: Int, private val args: Array<Any?>) :
    suspend (CoroutineScope) -> Unit {
    /** requestId reaches the view, which ignores a load that a newer one has replaced. */
    constructor(context: Context, key: String, requestId: Int, view: StatusBarView, completion: Continuation<*>?) :
        this(0, arrayOf(context, key, requestId, view))

    /**
     * probe counts the attempts made before this one; updateWidget starts another attempt only
     * while it is below 2.
     */
    constructor(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        remoteViews: RemoteViews,
        probe: Int,
        input: BaseThemeWidgetProvider,
        appWidget: Context,
        databaseData: MyWidgetEntity,
        completion: Continuation<*>?
    ) : this(1, arrayOf(appWidgetManager, appWidgetId, remoteViews, probe, input, appWidget, databaseData))

    /**
     * The ids go first in the array, so invoke reads them from index 0 and the context from index
     * 1.
     */
    constructor(appWidgetIds: IntArray, context: Context, entity: MyWidgetEntity, completion: Continuation<*>?) :
        this(2, arrayOf(appWidgetIds, context, entity))

    /**
     * The casts rely on the element order built by the matching constructor, and any role other
     * than 0 or 1 takes the refresh branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (role) {
            0 -> loadStatusBar(args[0] as Context, args[1] as String, args[2] as Int, args[3] as StatusBarView)
            1 -> updateWidget(
                args[0] as AppWidgetManager, args[1] as Int, args[2] as RemoteViews, args[3] as Int,
                args[4] as BaseThemeWidgetProvider, args[5] as Context, args[6] as MyWidgetEntity
            )
            else -> WidgetUtils.refreshWidgets(
                args[1] as Context, (args[0] as IntArray).toCollection(ArrayList()), args[2] as MyWidgetEntity
            )
        }
    }

    /**
     * The run block gives null when the key is blank or the spec file is missing or fails to
     * parse; every other asset is optional and left null or absent on its own.
     */
    suspend fun loadStatusBar(context: Context, key: String, width: Int, view: StatusBarView) {
        val resources: StatusBarResources? = run {
            if (key.isBlank()) return@run null
            val root = DiyStorage.getStatusBarFile(context, key)
            val spec = File(root, "status_bar_spec.json")
                .takeIf { it.exists() && it.isFile }
                ?.let {
                    try {
                        // A parse failure is printed and becomes null, which makes the whole
                        // resource block null, so the view gets no resources.
                        Gson().fromJson(FileTextReader.read(it), StatusBarPackSpec::class.java)
                    } catch (error: Exception) {
                        error.printStackTrace()
                        null
                    }
                } ?: return@run null
            val background = File(root, "background.png")
                .takeIf { it.exists() && it.isFile }
                ?.let { DiyControllerThemeHelper.decodeScaledBitmap(context, it) }
            val font = File(root, "font.ttf")
                .takeIf { it.exists() && it.isFile }
                ?.let { runCatching { Typeface.createFromFile(it) }.getOrNull() }
            // Only icons that decode are put in the map, so a missing PNG leaves its key out
            // instead of mapping it to null.
            val icons = buildMap<String, Bitmap> {
                DiyControllerThemeHelper.systemIconKeys.forEach { iconKey ->
                    DiyControllerThemeHelper.decodeScaledBitmap(context, File(root, "$iconKey.png"))?.let { put(iconKey, it) }
                }
            }
            // Unlike the background and font, these three files get no existence check before
            // decoding.
            val batteryView = DiyControllerThemeHelper.decodeScaledBitmap(context, File(root, "battery.png"))
            val batteryCharging = DiyControllerThemeHelper.decodeScaledBitmap(context, File(root, "battery_emoji.png"))
            val pagEmojiView = DiyControllerThemeHelper.decodeScaledBitmap(context, File(root, "emoji.png"))
            val pagPath = File(root, "animation.pag")
                .takeIf { it.exists() && it.isFile }
                ?.absolutePath
            // The composition size is scaled by density over 480 with integer division; for
            // example, 240 by 90 at 320 dpi gives 160 by 60.
            val pagSize = pagPath?.let {
                val composition = PAGFile.Load(it) ?: return@let null
                val compositionWidth = composition.width()
                val compositionHeight = composition.height()
                // A zero or negative size drops only the size, and pagPath stays set.
                if (compositionWidth <= 0 || compositionHeight <= 0) return@let null
                val density = context.resources.displayMetrics.densityDpi
                AppCandidateEntry(
                    compositionWidth * density / 480,
                    compositionHeight * density / 480
                )
            }
            StatusBarResources(
                spec = spec,
                backgroundView = background,
                fontTypeface = font,
                iconMap = icons,
                batteryView = batteryView,
                batteryChargeView = batteryCharging,
                pagEmojiView = pagEmojiView,
                pagPath = pagPath,
                pagWidth = pagSize?.first as Int?,
                pagHeight = pagSize?.second as Int?
            )
        }
        // Set once the view has taken over the resources; otherwise they are released here.
        var handedOver = false
        // The finally block also runs when applyStatusBar throws or the coroutine is cancelled
        // while it waits for the main thread, so release() still runs in those cases.
        try {
            withContext(Dispatchers.Main) {
                handedOver = view.applyStatusBar(context, key, width, resources)
            }
        } finally {
            if (!handedOver && resources != null) {
                resources.release()
            }
        }
    }
    /**
     * Only IllegalArgumentException from updateAppWidget is handled here; any other exception
     * propagates to the caller.
     */
    suspend fun updateWidget(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        remoteViews: RemoteViews,
        probe: Int,
        input: BaseThemeWidgetProvider,
        appWidget: Context,
        databaseData: MyWidgetEntity
    ) {
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()

            // The first attempt (probe 0) is not sent to ErrorReporter; later failed attempts are.
            if (probe >= 1) {
                ErrorReporter.getInstance().recordException(e)
            }

            // The analytics event name is formatted from the probe value and a fixed tag, so each
            // attempt number is logged under its own name.
            val result = StringFormatter.format(probe, "AndroidWidgetErr")

            val it = Bundle()
            // The bundle identifies the widget by key, size and position joined with spaces; for
            // example, key clock, size 2 and position 3 give "clock 2 3".
            it.putString("key", databaseData.key + " " + databaseData.size + " " + databaseData.position)
            AnalyticsLogger.log(it, result)

            // Probe values 0 and 1 start another attempt with probe plus one, so a widget gets at
            // most three attempts; the retry is launched and not awaited, so this method returns
            // at once.
            if (probe < 2) {
                Coroutines.scopeOf(CoroutineContextHolder.io).launch(CoroutineContextHolder.defaultContext) {
                    input.refreshWidget(appWidget, appWidgetId, databaseData, probe + 1, appWidgetManager)
                }
            }
        }
    }
    /**
     * Expects the parser on a START_TAG, after an optional nextTag; it returns quietly at
     * END_DOCUMENT and throws on any other event.
     */
    suspend fun CoroutineScope.parseVastAds(
        parser: XmlPullParser,
        version: ValueHolder,
        error: ValueHolder,
        ads: ArrayList<c>
    ) {
        // Cancellation is checked only once, before the walk starts.
        ensureActive()
        if (j1.i(parser)) {
            parser.nextTag()
        }
        if (parser.eventType == XmlPullParser.END_DOCUMENT) return
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
        }
        // Depths are measured from the starting element, so its direct children sit at offset 1,
        // and deeper events match no branch and are skipped.
        val p = parser.depth
        while (parser.depth >= p) {
            when (parser.depth - p) {
                0 -> if (parser.eventType == XmlPullParser.START_TAG) {
                    version.value = j1.f(parser, "version")
                } else if (parser.eventType == XmlPullParser.TEXT && !parser.text.isNullOrBlank()) {
                    // text directly inside this tag is read but not used
                    parser.text.trim()
                } else if (parser.eventType == XmlPullParser.END_TAG) {
                    // Breaking on the closing tag leaves the parser positioned on it for the
                    // caller.
                    break
                }
                1 -> if (parser.eventType == XmlPullParser.START_TAG) {
                    val name = parser.name
                    if (name == "Error") {
                        // Each Error child overwrites the holder, so the last one wins.
                        error.value = j1.a(parser)
                    } else if (name == "Ad") {
                        // Null results are dropped, and the Ad entries that remain keep their
                        // document order.
                        j1.g(parser)?.let { ads.add(it) }
                    }
                }
            }
            parser.next()
        }
    }
    /**
     * Fills the element's id and sequence attributes and the first recognised child into the
     * holders.
     */
    suspend fun CoroutineScope.parseVastWrapper(
        parser: XmlPullParser,
        id: ValueHolder,
        sequence: ValueHolder,
        ad: ValueHolder
    ) {
        ensureActive()
        if (j1.i(parser)) {
            parser.nextTag()
        }
        if (parser.eventType == XmlPullParser.END_DOCUMENT) return
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
        }
        val p = parser.depth
        while (parser.depth >= p) {
            when (parser.depth - p) {
                0 -> if (parser.eventType == XmlPullParser.START_TAG) {
                    id.value = j1.f(parser, "id")
                    // an unparsable sequence counts as 999
                    sequence.value = j1.f(parser, "sequence")?.let { it.toIntOrNull() ?: 999 }
                } else if (parser.eventType == XmlPullParser.TEXT && !parser.text.isNullOrBlank()) {
                    // text directly inside this tag is read but not used
                    parser.text.trim()
                } else if (parser.eventType == XmlPullParser.END_TAG) {
                    break
                }
                // The null check keeps only the first child that yields a value; if the caller
                // passes an ad holder that is already set, no child is read.
                1 -> if (parser.eventType == XmlPullParser.START_TAG && ad.value == null) {
                    val name = parser.name
                    // An unrecognised child writes null, so a later InLine or Wrapper sibling can
                    // still fill the holder.
                    ad.value = if (name == "InLine") {
                        val inLine: t = j1.v(parser)
                        d(inLine)
                    } else if (name == "Wrapper") {
                        val wrapper: b? = j1.E(parser)
                        // A null result leaves the holder empty, so a following sibling gets its
                        // turn.
                        if (wrapper != null) e(wrapper) else null
                    } else {
                        null
                    }
                }
            }
            parser.next()
        }
    }
    /**
     * Reads no attributes of the starting element, only its ClickThrough, ClickTracking and
     * CustomClick children.
     */
    suspend fun CoroutineScope.parseVastTracking(
        parser: XmlPullParser,
        clickThrough: ValueHolder,
        clickTracking: ArrayList<j0>,
        customClick: ArrayList<j0>
    ) {
        ensureActive()
        if (j1.i(parser)) {
            parser.nextTag()
        }
        if (parser.eventType == XmlPullParser.END_DOCUMENT) return
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
        }
        val p = parser.depth
        while (parser.depth >= p) {
            when (parser.depth - p) {
                0 -> if (parser.eventType != XmlPullParser.START_TAG) {
                    if (parser.eventType == XmlPullParser.TEXT && !parser.text.isNullOrBlank()) {
                        // text directly inside this tag is read but not used
                        parser.text.trim()
                    } else if (parser.eventType == XmlPullParser.END_TAG) {
                        break
                    }
                }
                1 -> if (parser.eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "ClickThrough" -> {
                            // Each ClickThrough child replaces the previous value, null included.
                            clickThrough.value = j1.D(parser)
                        }
                        "ClickTracking" -> {
                            val click: j0? = j1.D(parser)
                            // Null results are dropped; ClickTracking and CustomClick entries are
                            // appended in document order to the caller's lists.
                            click?.let { clickTracking.add(it) }
                        }
                        "CustomClick" -> {
                            val click: j0? = j1.D(parser)
                            click?.let { customClick.add(it) }
                        }
                    }
                }
            }
            // next(), not nextTag(), so text and every other event are visited and filtered by the
            // branches above.
            parser.next()
        }
    }

}

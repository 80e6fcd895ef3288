/*
 * Runs one of thirty small coroutine bodies through a single class, choosing the body by an
 * integer mode and feeding it two values, input and extra. create builds a fresh instance with the
 * same mode, invoke calls create and then invokeSuspend, and invokeSuspend switches on mode to do
 * the work. The bodies update wallpaper and widget screens, pass results to callbacks, decode a
 * bitmap file or a base64-gzipped bid response, update ad renderer state, and open a media file at
 * an offset. Modes 14, 17, 20, 21, 25 and 26 take their input from the value passed to create
 * rather than from the creating instance. Each case casts input and extra to its own types, so the
 * values given to a constructor must match the mode or the casts throw ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.ThemeWidgets
import com.moloco.sdk.internal.MolocoLogger
import com.themekit.widgets.themes.R

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream

import kotlin.coroutines.Continuation

// One suspend lambda class shared by many call sites; `mode` selects the body.
class SwitchedSuspendLambda : iz7, lg3 {
    /**
     * Picks the case in create, invoke and invokeSuspend; 0 to 28 have their own bodies, any other
     * value falls to the last body, and create rebuilds that body with mode 29.
     */
    val mode : Int
    /**
     * Mutable because create sets it after construction for the modes whose input arrives as the
     * invocation value.
     */
    var input: Any?
    val extra: Any?

    constructor(
        input: Any?,
        extra: Any?,
        cont : Continuation<*>?,
        mode : Int
    ) : super(2, cont as Continuation<Any?>?) {
        this.mode = mode
        this.input = input
        this.extra = extra
    }

    /**
     * Leaves input unset; create uses this form for the value-receiving modes and assigns input
     * right after.
     */
    constructor(
        extra: Any?,
        cont : Continuation<*>?,
        mode : Int
    ) : super(2, cont as Continuation<Any?>?) {
        this.mode = mode
        this.extra = extra
        this.input = null
    }

    /**
     * Copies input and extra into a new instance of the same mode, casting each to the types its
     * case expects, and ignores value except in the six modes that store it as input. For example,
     * mode 14 called with an event builds an instance whose input is that event and whose extra is
     * the same service object as before.
     */
    override fun create(value: Any?, cont : Continuation<*>) : Continuation<rm8> {
        return when(mode) {
            0 -> SwitchedSuspendLambda(
                input as WallpaperActivity?, extra as Bitmap?, cont, 0)
            1 -> SwitchedSuspendLambda(
                input as WallpaperPreviewActivity?, extra as String?, cont, 1)
            2 -> SwitchedSuspendLambda(
                input as WallpaperStatusBarActivity?, extra as Bitmap?, cont, 2)
            3 -> SwitchedSuspendLambda(
                input as Context?, extra as MyWidgetEntity?, cont, 3)
            4 -> SwitchedSuspendLambda(
                input as WidgetInstallFragment?, extra as ThemeWidgets?, cont, 4)
            5 -> SwitchedSuspendLambda(
                input as dj9?, extra, cont, 5)
            6 -> SwitchedSuspendLambda(
                input as kx8?, extra as yf1?, cont, 6)
            7 -> SwitchedSuspendLambda(
                input as kx8?, extra, cont, 7)
            8 -> SwitchedSuspendLambda(
                input as xu6?, extra as yf1?, cont, 8)
            9 -> SwitchedSuspendLambda(
                input as xu6?, extra, cont, 9)
            10 -> SwitchedSuspendLambda(
                input as File?, extra as BitmapFactory.Options?, cont, 10)
            11 -> SwitchedSuspendLambda(
                input as String?, extra as String?, cont, 11)
            12 -> SwitchedSuspendLambda(
                input as el4?, extra as com.moloco.sdk.internal.ilrd.e?, cont, 12)
            13 -> SwitchedSuspendLambda(
                input as com.moloco.sdk.internal.ilrd.e?, extra as String?, cont, 13)
            14 -> {
                val ret = SwitchedSuspendLambda(
                    extra as com.moloco.sdk.internal.ilrd.n?, cont, 14)
                // The invocation value becomes input, so each call works on its own value while
                // extra is shared by every copy.
                ret.input = value
                ret
            }
            15 -> SwitchedSuspendLambda(
                input as com.moloco.sdk.internal.ortb.d?, extra as String?, cont, 15)
            16 -> SwitchedSuspendLambda(
                input as com.facebook.b?, extra as String?, cont, 16)
            17 -> {
                val ret = SwitchedSuspendLambda(
                    extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f?, cont, 17)
                ret.input = value
                ret
            }
            18 -> SwitchedSuspendLambda(
                input as List<*>?, extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k?, cont, 18)
            19 -> SwitchedSuspendLambda(
                input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n?,
                extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a?, cont, 19)
            20 -> {
                val ret = SwitchedSuspendLambda(
                    extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o?, cont, 20)
                ret.input = value
                ret
            }
            21 -> {
                val ret = SwitchedSuspendLambda(
                    extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b?,
                    cont, 21)
                ret.input = value
                ret
            }
            22 -> SwitchedSuspendLambda(
                input as com.facebook.z?, extra as String?, cont, 22)
            23 -> SwitchedSuspendLambda(
                input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f?,
                extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e?,
                cont, 23)
            24 -> SwitchedSuspendLambda(
                input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d?,
                extra as String?, cont, 24)
            25 -> {
                val ret = SwitchedSuspendLambda(
                    extra as fr?, cont, 25)
                ret.input = value
                ret
            }
            26 -> {
                val ret = SwitchedSuspendLambda(
                    extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v?, cont, 26)
                ret.input = value
                ret
            }
            27 -> SwitchedSuspendLambda(
                input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k?,
                extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.u?, cont, 27)
            28 -> SwitchedSuspendLambda(
                input as mr6?,
                extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0?, cont, 28)
            else -> SwitchedSuspendLambda(
                input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.f?,
                extra as lt1?, cont, 29)
        }
    }

    /**
     * Always runs the body on a fresh copy from create, passing unit as the result so the failure
     * check in each body passes. The value handed back depends on the mode: a mode 3 call returns
     * unit, a mode 10 call returns the decoded bitmap or null, and a mode 29 call returns the byte
     * length it opened.
     */
    override fun invoke(value : Any?, completion : Any?) : Any? {
        val unit = rm8.a
        return when (mode) {
            // These modes hand back what the body produced: a bitmap or null, the result of j, a
            // parse response, a decoded string or null, or a Boolean.
            10, 13, 15, 16, 26 -> (create(value, completion as Continuation<*>) as SwitchedSuspendLambda).invokeSuspend(
                unit
            )
            in 0..28 -> {
                (create(value, completion as Continuation<*>) as SwitchedSuspendLambda).invokeSuspend(
                    unit
                )
                // For all other modes from 0 to 28 the body's own return value is dropped and unit
                // is returned instead.
                unit
            }
            else -> (create(value, completion as Continuation<*>) as SwitchedSuspendLambda).invokeSuspend(
                unit
            )
        }
    }

    /**
     * Switches on mode and runs that body against input and extra, both already cast to that
     * case's types. The return value is either unit, null, or a computed result, and invoke
     * decides which of these reaches the caller.
     */
    public override fun invokeSuspend(result : Any?) : Any? {
        val unit = rm8.a
        when(mode) {
            0 -> {
                // Every mode calls Intrinsics.throwOnFailure(result) before its own work.
                Intrinsics.throwOnFailure(result)
                (input as WallpaperActivity).binding.wallpaperImage.setImageBitmap(extra as Bitmap?)
                return unit
            }
            1 -> {
                Intrinsics.throwOnFailure(result)
                val activity = input as WallpaperPreviewActivity
                // The downloading flag is cleared before the toast and before finish, whichever
                // message is shown.
                activity.isDownloading = false
                // Only the exact string "Blocked" shows the blocked message; any other string,
                // including an empty one, shows the generic failure message, and the activity
                // finishes in both cases.
                if ((extra as String) == "Blocked") {
                    Toast.makeText(activity, R.string.download_blocked, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_LONG).show()
                }
                activity.finish()
                return unit
            }
            2 -> {
                Intrinsics.throwOnFailure(result)
                val activity = input as WallpaperStatusBarActivity
                // Skips the update while the activity is finishing or destroyed, so the bitmap
                // never goes to a view that is being torn down.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    (activity.binding.wallpaperImage as ImageView).setImageBitmap(extra as Bitmap?)
                }
                return unit
            }
            3 -> {
                Intrinsics.throwOnFailure(result)
                // Hands the widget entity and context to WidgetUpdater.updateWidget along with the
                // fixed flag and number arguments shown.
                WidgetUpdater.updateWidget(WidgetUpdater.INSTANCE, input as Context, extra as MyWidgetEntity, true, false, 108)
                return unit
            }
            4 -> {
                Intrinsics.throwOnFailure(result)
                val fragment = input as WidgetInstallFragment
                val adapter = fragment.widgetsAdapter()
                val widgets = extra as ThemeWidgets
                // With an empty widget list the progress bar and recycler view are hidden and the
                // empty image and text are shown; with one or more widgets the recycler view is
                // shown and both empty views are hidden.
                adapter.setItems(widgets.widgetsList)
                (fragment.binding.progressBar as ProgressBar).visibility = View.GONE
                (fragment.binding.recyclerView as RecyclerView).visibility =
                    if (widgets.widgetsList.isNotEmpty()) View.VISIBLE else View.GONE
                (fragment.binding.emptyImage as ImageView).visibility =
                    if (widgets.widgetsList.isEmpty()) View.VISIBLE else View.GONE
                (fragment.binding.emptyText as TextView).visibility =
                    if (widgets.widgetsList.isNotEmpty()) View.GONE else View.VISIBLE
                return unit
            }
            5 -> {
                Intrinsics.throwOnFailure(result)
                // If d currently holds null, the safe call below skips h and the body does
                // nothing.
                val value = (input as dj9).d.value as o45?
                value?.h(extra)
                return unit
            }
            6 -> {
                Intrinsics.throwOnFailure(result)
                val callback = (input as kx8).c as g39
                (callback.b as ti9).z(extra as yf1)
                return unit
            }
            7 -> {
                Intrinsics.throwOnFailure(result)
                ((input as kx8).c as g39).onSuccess(extra)
                return unit
            }
            8 -> {
                Intrinsics.throwOnFailure(result)
                (input as xu6).f(extra as yf1)
                return unit
            }
            9 -> {
                Intrinsics.throwOnFailure(result)
                (input as xu6).onSuccess(extra)
                return unit
            }
            10 -> {
                Intrinsics.throwOnFailure(result)
                // Produces null when the file is null, when l5.o rejects it, when it has zero
                // length, or when decoding throws. extra is cast without a null check, so a
                // non-null file with null options throws ClassCastException or
                // NullPointerException here.
                val file = input as File?
                var bitmap: Any? = null
                if (file != null) {
                    val options = extra as BitmapFactory.Options
                    if (l5.o(file) && file.length() > 0L) {
                        try {
                            bitmap = BitmapFactory.decodeFile(file.path, options)
                        } catch (e: Throwable) {
                            // An undecodable file yields no bitmap.
                        }
                    }
                }
                return bitmap
            }
            11 -> {
                Intrinsics.throwOnFailure(result)
                val list = com.moloco.sdk.acm.services.c.c
                val name = input as String
                val iterator = list.iterator()
                // An empty list in c.c ends the body at once with unit.
                if (!iterator.hasNext()) {
                    return unit
                }
                if (iterator.next() == null) {
                    com.moloco.sdk.acm.services.c.f(name)
                    throw NullPointerException()
                }
                uy9.d()
                return null
            }
            12 -> {
                Intrinsics.throwOnFailure(result)
                (input as el4).addObserver(extra as com.moloco.sdk.internal.ilrd.e)
                return unit
            }
            13 -> {
                Intrinsics.throwOnFailure(result)
                // Returns whatever j computes from the service's i field and the string; invoke
                // passes this value on to the caller.
                return com.moloco.sdk.internal.ilrd.j((input as com.moloco.sdk.internal.ilrd.e).i, extra as String)
            }
            14 -> {
                Intrinsics.throwOnFailure(result)
                val event = input as com.moloco.sdk.internal.ilrd.l
                // Logs the event first, then passes a new es1 block built from the service and the
                // event to mx5.t0, together with the service's b_3 scope, gm2.b and mk1.DEFAULT.
                MolocoLogger.info("IlrdService", "Revenue event: " + event)
                val service = (extra as com.moloco.sdk.internal.ilrd.n).c as com.moloco.sdk.internal.ilrd.e
                val scope = service.b_3
                val block = es1(service, event, null, 5)
                mx5.t0(scope, gm2.b, mk1.DEFAULT, block)
                return unit
            }
            15 -> {
                Intrinsics.throwOnFailure(result)
                // Every outcome becomes an m0 value: a successful decode is wrapped in l0, an rf5
                // error becomes k0 carrying ortb.b of its b field, and any other Exception becomes
                // k0 carrying ortb.a.
                var response: com.moloco.sdk.internal.m0
                try {
                    val json = (input as com.moloco.sdk.internal.ortb.d).a
                    val raw = extra as String
                    val parsed = com.moloco.sdk.internal.ortb.f.a(
                        json.a(raw, com.moloco.sdk.internal.ortb.model.c0.Companion.serializer())
                            as com.moloco.sdk.internal.ortb.model.c0
                    )
                    response = com.moloco.sdk.internal.l0(parsed)
                } catch (e: rf5) {
                    response = com.moloco.sdk.internal.k0(com.moloco.sdk.internal.ortb.b(e.b))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    response = com.moloco.sdk.internal.k0(com.moloco.sdk.internal.ortb.a(e))
                }
                return response
            }
            16 -> {
                Intrinsics.throwOnFailure(result)
                MolocoLogger.debug("Base64GzippedBidProcessor",
                    "Starting bid response pre-process with base64 decode and gunzip")
                val raw = extra as String
                // Stays null unless both the base64 decode and the gunzip succeed, so a caller
                // gets null for input that is not base64 or not gzipped, and a warning is logged
                // for each case.
                var processed: String? = null
                try {
                    val bytes = Base64.decode(raw, Base64.DEFAULT)
                    MolocoLogger.debug("Base64GzippedBidProcessor", "Base64 decoded bidresponse: " + bytes)
                    val stream = ByteArrayInputStream(bytes)
                    val gzipStream = GZIPInputStream(stream, 2048)
                    val builder = ByteArrayOutputStream()
                    // The stream is read in chunks of 2048 bytes, and each chunk is collected as
                    // bytes until read returns -1, then decoded as text once.
                    val buffer = ByteArray(2048)
                    val unzipped = try {
                        while (true) {
                            // Each read returns at most 2048 bytes; for example, a 5000-byte
                            // payload read in full chunks arrives as 2048, 2048 and 904 bytes
                            // before -1 ends the loop.
                            val read = gzipStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            builder.write(buffer, 0, read)
                        }
                        true
                    } catch (e: Exception) {
                        MolocoLogger.warn("Base64GzippedBidProcessor",
                            "Failed to unzip bidresponse, perhaps a non-gzipped response")
                        false
                    } finally {
                        // Runs on success and on failure, so both streams are closed even when
                        // gunzip throws partway.
                        stream.close()
                        gzipStream.close()
                    }
                    if (unzipped) {
                        // Decodes the collected bytes once, using the charset held in qx0.a.
                        processed = String(builder.toByteArray(), qx0.a)
                    }
                } catch (e: Exception) {
                    MolocoLogger.warn("Base64GzippedBidProcessor",
                        "Failed to base64 decode bidresponse, perhpas a non-base64 encoded response")
                }
                MolocoLogger.debug("Base64GzippedBidProcessor", "Processed bidresponse: " + processed)
                return processed
            }
            17 -> {
                Intrinsics.throwOnFailure(result)
                val scope = input as jk1
                val banner = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f
                // Starts two e blocks for the banner, with 0 and 1 as their third argument,
                // through mx5.u0 in the given scope, before the layout is built.
                mx5.u0(scope, null, null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e(banner, null, 0), 3)
                mx5.u0(scope, null, null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e(banner, null, 1), 3)
                // Builds the layout from banner.h and banner.j, passes it to the watermark's b,
                // and only then installs it as the ad view.
                val layout = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.k.a(banner.h, banner.j)
                (banner.watermark as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b).b(layout)
                banner.setAdView(layout)
                return unit
            }
            18 -> {
                Intrinsics.throwOnFailure(result)
                val iterator = (input as List<*>).iterator()
                // Calls d(null) on every element, and each element must be an nd4 or the cast
                // throws; after that close is logged and w.i is called.
                while (iterator.hasNext()) {
                    (iterator.next() as nd4).d(null)
                }
                MolocoLogger.info("TemplateFullscreenAd", "Calling close()")
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w.i()
                val handler = Handler(Looper.getMainLooper())
                val ad = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k
                // Posts com.facebook.d(ad, 6) to the main thread 1000 ms later rather than running
                // it now.
                handler.postDelayed(com.facebook.d(ad, 6), 1000L)
                return unit
            }
            19 -> {
                Intrinsics.throwOnFailure(result)
                val ad = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n
                val file = (extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a).a.b
                var storage: com.moloco.sdk.internal.utils.c? = null
                try {
                    // Queries the file's parent directory, or the file path itself when there is
                    // no parent; any failure leaves storage null.
                    val fs = StatFs(file.parent ?: file.absolutePath)
                    storage = com.moloco.sdk.internal.utils.c(fs.availableBytes, fs.totalBytes)
                } catch (e: Exception) {
                    // Storage stats are optional; leave them unset.
                }
                var usage: String? = null
                if (storage != null) {
                    val total = storage.b
                    // Used share of space in whole percent: with 1000 total bytes and 300
                    // available this gives 700 * 100 / 1000 = 70, which falls in "medium". A total
                    // of 0 gives null, so no ratio is computed.
                    val percent: Int? = if (total > 0L) {
                        ((total - storage.a) * 100L / total).toInt()
                    } else {
                        null
                    }
                    if (percent != null) {
                        // Below 50 gives "low", 50 to 74 gives "medium", and 75 or more gives
                        // "high".
                        usage = if (percent < 50) "low" else if (percent < 75) "medium" else "high"
                    }
                }
                // Written even when null, so a failed query clears any earlier usage value.
                ad.m = usage
                return unit
            }
            20 -> {
                // extra is cast before the failure check in this mode, so a wrong type fails
                // first.
                val ad = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o
                Intrinsics.throwOnFailure(result)
                val event = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                // b.g reports a(true), b.b reports a(false), a.a reports c(), and a c event
                // reports its own a value. b.h and b.a, b.c, b.d, b.e, b.f report nothing, and a
                // null listener skips every report.
                if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.g) {
                    (ad.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q?)?.a(true)
                } else if (event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.h) {
                    if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.b) {
                        (ad.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q?)?.a(false)
                    } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a) {
                        (ad.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q?)?.c()
                    } else if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c) {
                        (ad.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q?)?.a(event.a)
                    } else if (event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.e
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.c
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.f
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d) {
                        wo9.c()
                        return null
                    }
                }
                return unit
            }
            21 -> {
                Intrinsics.throwOnFailure(result)
                val state = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.c0
                (extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b).e
                    .e(state.a)
                return unit
            }
            22 -> {
                Intrinsics.throwOnFailure(result)
                ((input as com.facebook.z).c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f)
                    .loadUrl("javascript:" + (extra as String))
                return unit
            }
            23 -> {
                Intrinsics.throwOnFailure(result)
                val webView: WebView = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f
                val settings = webView.settings
                val playback = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e
                // The switch map turns the enum ordinal into a case number: 1 requires a user
                // gesture, 2 does not, and any other entry, including an unmapped 0, keeps the
                // WebView's current setting.
                val requiresGesture = when (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.d
                    .`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$e`[playback.ordinal]) {
                    1 -> true
                    2 -> false
                    else -> webView.settings.mediaPlaybackRequiresUserGesture
                }
                settings.mediaPlaybackRequiresUserGesture = requiresGesture
                return unit
            }
            24 -> {
                Intrinsics.throwOnFailure(result)
                (input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d).a
                    .a(extra as String)
                return unit
            }
            25 -> {
                Intrinsics.throwOnFailure(result)
                val event = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d?
                (extra as fr).invoke(event)
                return unit
            }
            26 -> {
                Intrinsics.throwOnFailure(result)
                // Only an f status is logged with its downloaded and total byte counts.
                val status = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.h?
                if (status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f) {
                    val progress = status.b
                    MolocoLogger.info("VastAdLoaderImpl",
                        "Stream status: " + progress.a + '/' + progress.b + " bytes downloaded")
                }
                // True for a d or e status; false for null and for every other status, f included.
                return status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d
                    || status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e
            }
            27 -> {
                Intrinsics.throwOnFailure(result)
                val player = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k
                // extra.a must hold a Boolean: true starts playback and false pauses it.
                if ((extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.u).a as Boolean) {
                    player.play()
                } else {
                    player.pause()
                }
                return unit
            }
            28 -> {
                Intrinsics.throwOnFailure(result)
                val holder = input as mr6
                val resource = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0
                // Stays null unless the resource's URL passes gu7.m0 against "mraid.js"; for an h0
                // script resource the script type must also be JS.
                var mraidUrl: String? = null
                if (resource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0) {
                    val url = resource.a.a
                    if (gu7.m0(url, "mraid.js", true)) {
                        mraidUrl = url
                    }
                } else if (resource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g0) {
                    val url = resource.a.a
                    if (gu7.m0(url, "mraid.js", true)) {
                        mraidUrl = url
                    }
                } else {
                    if (resource !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0) {
                        wo9.c()
                        return null
                    }
                    val script = resource.a
                    val type = script.b
                    val url = script.a
                    if (type == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n.JS) {
                        if (gu7.m0(url, "mraid.js", true)) {
                            mraidUrl = url
                        }
                    }
                }
                // Always overwritten, so a resource with no matching URL clears any earlier value
                // in holder.b.
                holder.b = mraidUrl
                return unit
            }
            else -> {
                // input and extra are cast before Intrinsics.throwOnFailure(result) runs, so a wrong type fails before
                // any other step.
                val spec = extra as lt1
                val source = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.f
                val url = source.b
                Intrinsics.throwOnFailure(result)
                try {
                    // A d status gives the finished file and an f status gives the file still
                    // being written; any other status sets g, logs the failure and throws
                    // IOException.
                    val status = source.a(url)
                    val file: File
                    if (status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d) {
                        file = status.a
                    } else {
                        if (status !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f) {
                            source.g = true
                            MolocoLogger.error("ProgressiveMediaFileDataSource", "Failed to download file: " + url)
                            throw IOException("Cannot read file: " + url)
                        }
                        file = status.a
                    }
                    // A file that does not exist yet throws here, before any RandomAccessFile is
                    // opened.
                    if (!file.exists()) {
                        throw IOException("Cannot read file, does not exist yet: " + url)
                    }
                    val randomAccessFile = RandomAccessFile(file, "r")
                    randomAccessFile.seek(spec.e)
                    // The open file stays in source.d positioned at offset e, and this body does
                    // not close it.
                    source.d = randomAccessFile
                    var length = spec.f
                    // A length of -1 means read to the end of the file: a 10000-byte file opened
                    // at offset 4000 gives 6000.
                    if (length == -1L) {
                        length = file.length() - spec.e
                    }
                    source.e = length
                    // Zero bytes left while source.f is set and the f status carries i.a is taken
                    // as a likely streaming error and marks g, but the zero length is still
                    // returned.
                    if (length == 0L && source.f
                        && status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f
                        && status.b == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.i.a) {
                        MolocoLogger.info("ProgressiveMediaFileDataSource", "Streaming error likely detected")
                        source.g = true
                    }
                    return source.e
                } catch (e: IOException) {
                    MolocoLogger.error("ProgressiveMediaFileDataSource", "Failed to open file: " + url, e)
                    throw e
                }
            }
        }
    }
}

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService
import com.ad.mediation.sdk.models.AdMediationAdInfo
import com.ad.mediation.sdk.models.AdType
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.fragment.WallpaperFragment
import com.themekit.widgets.themes.R
import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration

// What the tests share: the settle loop, a screen to host a fragment in, the coin balance as stored, and
// the local servers the program's services are pointed at.

/**
 * Runs the main looper (its clock moved on by [step] each round, for posted delays) until [done] holds or
 * [rounds] rounds have passed, waiting [pause] ms between rounds for work on other threads to post back.
 */
fun settle(rounds: Int = 300, step: Duration = Duration.ZERO, pause: Long = 10, done: () -> Boolean = { false }) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(rounds) {
        looper.idleFor(step)
        if (done()) return
        Thread.sleep(pause)
    }
    looper.idleFor(step)
}

/** [settle] with the clock moving on 50 ms a round. */
fun awaitTrue(rounds: Int = 150, done: () -> Boolean) = settle(rounds, Duration.ofMillis(50), 20, done)

/** Measures [view] at exactly [width] x [height] and lays it out there. */
fun <V : View> layOut(view: V, width: Int = 1080, height: Int = 1920): V {
    view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    view.layout(0, 0, width, height)
    return view
}

/** Adds [fragment] to [activity]'s content at once (a new plain activity by default). */
fun <F : Fragment> host(fragment: F, activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()): F {
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** A new main screen switched by its bottom bar to the tab [tabId], and that tab's fragment. */
fun mainTab(tabId: Int): Fragment {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.navView)!!.selectedItemId = tabId
    shadowOf(Looper.getMainLooper()).idle()
    return main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        .childFragmentManager.primaryNavigationFragment!!
}

/** The category list [listKey] that [activity] shows, once it holds one card, its cards laid out. */
fun shownCategoryList(activity: FragmentActivity, listKey: String): SourceListFragment {
    val fragments = activity.supportFragmentManager
    awaitTrue { fragments.fragments.filterIsInstance<SourceListFragment>().any { it.listKey == listKey && it.getAdapter().itemCount == 1 } }
    return fragments.fragments.filterIsInstance<SourceListFragment>().first { it.listKey == listKey }
        .also { layOut(it.binding.recyclerView as RecyclerView) }
}

/** The cards of the widget category list that [activity] (the main screen on its widget tab) shows, once one is drawn. */
fun shownWidgetCards(activity: FragmentActivity): RecyclerView {
    var cards: RecyclerView? = null
    awaitTrue {
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SourceListFragment>().firstOrNull { it.listType == ContentType.WIDGET }
        cards = page?.view?.findViewById(R.id.bill_list_recycler)
        (cards?.childCount ?: 0) > 0
    }
    return cards!!
}

/** The label of this app's launcher entry, which names its row (and the row's picture) in the DIY icon editor. */
fun ownLauncherLabel(context: Context): String {
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    return context.packageManager.queryIntentActivities(launcher, 0).first { it.activityInfo.packageName == context.packageName }.loadLabel(context.packageManager).toString()
}

/** The DIY icon editor opened on the pack [key]. */
fun diyIconEditor(key: String): IconPackDiyActivity {
    val intent = Intent(ApplicationProvider.getApplicationContext(), IconPackDiyActivity::class.java).putExtra("key", key)
    return Robolectric.buildActivity(IconPackDiyActivity::class.java, intent).setup().get()
}

/** A new main screen switched to its wallpaper tab, and that tab's fragment. */
fun mainWallpaperTab(): WallpaperFragment = mainTab(R.id.tabWallpaper) as WallpaperFragment

/** The count of the database's coins row, or -1 without one. */
fun storedCoins(): Long {
    val statement = ServiceLocator.database().getConnection().query("SELECT count FROM rewards_data WHERE id = ?")
    try {
        statement.bindString(1, RewardsEntity.COINS_ID)
        return if (statement.step()) statement.getLong(0) else -1L
    } finally {
        statement.close()
    }
}

/** A started server on this machine: every request gets 200 and the body [answer] gives for its path. */
fun localServer(answer: (path: String) -> String): HttpServer = localQueryServer { path, _ -> answer(path) }

/** [localServer] whose [answer] also gets the request's query ("" without one). */
fun localQueryServer(answer: (path: String, query: String) -> String): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/") { exchange ->
        val body = answer(exchange.requestURI.path, exchange.requestURI.query ?: "").toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    start()
}

val HttpServer.url get() = "http://127.0.0.1:${address.port}/"

/**
 * ApiProvider builds its source service once per run (reading api.base.url), maybe already for another test
 * class's address: its lazy value is pointed at [url].
 */
fun pointSourceServiceAt(url: String) {
    val service = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(SourceService::class.java)
    val lazy = ApiProvider::class.java.getDeclaredField("sourceService\$delegate").apply { isAccessible = true }.get(null)
    lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, service)
}

/** Sets api.base.url to [url], or clears it for null. */
fun pointApiAt(url: String?) {
    if (url == null) System.clearProperty("api.base.url") else System.setProperty("api.base.url", url)
}

/** A port of this machine that nothing listens on: every request to it fails to connect. */
fun closedPortUrl() = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"

/**
 * Forgets the placed widgets a widget test stored (table appWidgets, WidgetUtils' list): the app's start reloads them in later
 * tests; and a widget begun to be placed, which the next placed id would take.
 */
fun forgetPlacedWidgets() {
    WidgetUtils.installingEntity = null
    ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM appWidgets")
    WidgetUtils.appWidgetEntities = ArrayList()
}

/** Undoes [enabledStatusBarService] for later tests: the bar's load stopped, its window detached, its state feed and the service forgotten. */
fun forgetStatusBarService() {
    StatusBarController.enabledJob = null
    StatusBarController.loadJob?.cancel(null)
    StatusBarController.loadJob = null
    StatusBarController.detachWindow()
    StatusBarController.statusBarView = null
    StatusBarController.accessibilityService = null
}

/**
 * Forgets the download records an earlier test left in the process-wide download engine: a record whose end
 * the looper's reset dropped stays listed, and the engine answers every other request "Blocked".
 */
fun forgetDownloads() {
    val fetch = try { FetchDownloader.fetch } catch (e: UninitializedPropertyAccessException) { return }
    // On the engine's worker, after any request an earlier test queued there.
    fetch.lifecycle.post { fetch.handlerCore.getDownloads().toList().forEach { fetch.handlerCore.remove(it.b) } }
    FetchDownloader.pendingRequests.clear()
}

/**
 * Answers the ad SDK's init when no answer came yet: the app starts the init once a run and its answer is posted
 * to the main looper, so a test that ended first (the looper's reset drops it) leaves the ads unready after it.
 */
fun answeredAdSdkInit(context: Context) {
    if (!AdMediationManager.consentGranted) AppLovinInitListener(AdMediationManager.getInstance(context)).onSdkInitialized(null)
}

/** The control-centre accessibility service, enabled in the settings, with the status bar window attached and switched on. */
fun enabledStatusBarService(): CenterControllerAccessibilityService {
    forgetStatusBarService() // a bar an earlier test left attached
    val service = Robolectric.buildService(CenterControllerAccessibilityService::class.java).create().get()
    Settings.Secure.putString(service.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
        service.packageName + "/" + CenterControllerAccessibilityService::class.java.name)
    StatusBarController.accessibilityService = service
    StatusBarController.windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    StatusBarController.attachWindow(service)
    StatusBarController.setStatusBarEnabled(service, true)
    return service
}

/**
 * A loaded interstitial a test hands to the ad stand-in: it records the screen it is shown on and tells the
 * app it showed; with [closesAtOnce] it is also closed at once, as by a user seeing it through.
 */
class TestInterstitial(private val closesAtOnce: Boolean = false) : InterstitialAd() {
    var shownOn: Activity? = null
    var callback: FullScreenContentCallback? = null
    override fun show(activity: Activity) {
        shownOn = activity
        callback?.onAdShowedFullScreenContent()
        if (closesAtOnce) callback?.onAdDismissedFullScreenContent()
    }
    override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        this.callback = callback
    }
    override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
    override fun getResponseInfo(): ResponseInfo? = null
}

/**
 * A loaded rewarded ad a test hands to the ad stand-in: shown, it records that it was shown, gives the user
 * the reward when [earns] (watched to the end), and is then closed.
 */
class TestReward(private val earns: Boolean) : RewardedAd() {
    var shown = false
    private var callback: FullScreenContentCallback? = null
    override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        shown = true
        callback?.onAdShowedFullScreenContent()
        if (earns) listener.onUserEarnedReward(object : RewardItem {
            override fun getAmount() = 1
            override fun getType() = "reward"
        })
        callback?.onAdDismissedFullScreenContent()
    }
    override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        this.callback = callback
    }
    override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
    override fun getResponseInfo(): ResponseInfo? = null
}

/** A native ad a test hands to the ad stand-in (which never fills by itself). */
class FilledNativeAd : NativeAd() {
    override fun destroy() {}
    override fun getHeadline(): String = "Ad"
    override fun getBody(): String = "An ad"
    override fun getCallToAction(): String = "Open"
    override fun getStarRating(): Double? = null
    override fun getIcon(): NativeAd.Image? = null
    override fun getMediaContent(): MediaContent? = null
}

/** Hands a native ad to the banners' loader, as a fill would. */
fun fillNativeBanner(view: View) {
    AdSdk.getInstance(view.context).controller.complete(FilledNativeAd(), AdMediationAdInfo("admob_native", "native-unit", AdType.AD_ADMOB_NATIVE))
}

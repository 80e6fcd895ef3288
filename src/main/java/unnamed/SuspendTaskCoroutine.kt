/*
 * Runs about thirty short suspend jobs through one class, picking each job's body by taskType:
 * startup setup, theme and widget storage, database writes, metric flushing, an init-response
 * parse, network waiting and ad-renderer flows. A caller builds an instance through create or
 * invoke, which copies taskType and the captured input into a fresh instance and starts
 * invokeSuspend(Unit). Each job is a small state machine on label: 0 runs the body up to its first
 * suspending call, and later values resume after it. The captured field holds the job's input, and
 * job 11 also uses it to keep its iterator across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.net.ConnectivityManager
import android.view.View
import android.widget.ProgressBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.model.BigThemeMode
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.ThemeWidgets
import com.moloco.sdk.Init.SDKInitResponse
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.http.BodyType
import com.moloco.sdk.internal.http.InitApiCall
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.elbelix.plugin.model.CenterControllerConfig
import com.elbelix.plugin.views.LoadingIndicatorView
import com.themekit.widgets.themes.R
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.core.content.ContextCompat
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Suspend lambda whose body is selected by [taskType].
 */
class SuspendTaskCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 means not yet started, 1 (and 2 for jobs 7 and 11)
     * means resuming after that suspension, and any other value makes the job report an illegal
     * state.
     */
    @JvmField
    var label = 0

    /**
     * Selects which branch of invokeSuspend runs; it is fixed at construction and copied into
     * every instance that create makes.
     */
    @JvmField
    val taskType: Int

    /**
     * Input object of the job, cast to the type each branch expects. Job 11 overwrites it with the
     * iterator it is walking, so that work can go on after a resume.
     */
    @JvmField
    var captured: Any?

    constructor(captured: Any?, completion: Continuation<*>?, taskType: Int) : super(2, completion as Continuation<Any?>?) {
        // The first constructor always passes arity 2 to the base class and keeps the given
        // captured value.
        this.taskType = taskType
        this.captured = captured
    }

    /**
     * Leaves captured null; only createTask uses this form, for jobs 11 and 17.
     */
    constructor(arity: Int, completion: Continuation<*>?, taskType: Int) : super(arity, completion as Continuation<Any?>?) {
        this.taskType = taskType
        this.captured = null
    }

    /**
     * create is what the coroutine machinery calls to start the lambda, so every start gets a
     * fresh instance with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = createTask(value, completion) as Continuation<Unit>

    /**
     * Builds that fresh instance. Job 11 starts with no captured value. Job 17 takes the value
     * passed to create as its captured collector. For example, invoke(c, k) on a job-17 instance
     * yields a new instance with captured = c. All other jobs copy this instance's captured value.
     */
    private fun createTask(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (taskType) {
            // Job 11 needs no input because it reads the pending metric collections directly.
            11 -> SuspendTaskCoroutine(2, completion, 11)
            // The argument of create becomes the collector that job 17 emits into.
            17 -> SuspendTaskCoroutine(2, completion, 17).also { it.captured = value }
            else -> SuspendTaskCoroutine(captured, completion, taskType)
        }

    /**
     * Runs the new instance's body right away in the caller's thread, with Unit as the first
     * result, and returns whatever it returns: a value, Unit, or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The cast holds because createTask only ever returns a SuspendTaskCoroutine.
        val outcome = (create(scope, completion as Continuation<*>) as SuspendTaskCoroutine).invokeSuspend(Unit)
        // These tasks collect flows that never complete.
        return if (taskType == 26 || taskType == 28) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else outcome
    }

    /**
     * A failed Result is turned into a SuspendResults.failure wrapper, and a success is unwrapped
     * to its value. The raw overload then receives one plain object, which each branch checks with
     * Intrinsics.throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { SuspendResults.failure(it) } ?: result.getOrNull())

    /**
     * The JVM name keeps this overload apart from the Result-taking override, whose erased
     * signature would otherwise clash.
     */
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        // Each suspending call below is compared with this marker. When a callee returns it, the
        // job returns it too and waits to be resumed through this continuation.
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Default result for jobs that finish without a value. Jobs 20 to 23 also emit it, Unit,
        // as their event.
        var out: Any? = Unit
        when (taskType) {
            // App startup job, with captured as ThemeApplication. It loads cached ad counters,
            // records the install time, sets analytics and controller settings, and switches to
            // the IO context for a theme load when the first apply had succeeded.
            0 -> {
                val app = captured as ThemeApplication
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    // A counter is read from prefs only while its cached value is negative, so a
                    // value already loaded in this process is not overwritten.
                    if (DebugFlags.rewardGetCount < 0) {
                        val appContext2 = app.applicationContext
                        val prefs = appContext2.getSharedPreferences("ad_mediation_prefs", 0)
                        DebugFlags.rewardGetCount = prefs.getInt("PREF_KEY_AD_REWARD_GET_NUM", 0)
                    }
                    if (DebugFlags.rewardShowCount < 0) {
                        val appContext2 = app.applicationContext
                        val prefs = appContext2.getSharedPreferences("ad_mediation_prefs", 0)
                        DebugFlags.rewardShowCount = prefs.getInt("PREF_KEY_AD_REWARD_SHOW_NUM", 0)
                    }
                    if (DebugFlags.interstitialShowCount < 0) {
                        val appContext2 = app.applicationContext
                        val prefs = appContext2.getSharedPreferences("ad_mediation_prefs", 0)
                        DebugFlags.interstitialShowCount = prefs.getInt("PREF_KEY_AD_INTER_SHOW_NUM", 0)
                    }
                    // Called only for its side effect on the DIY storage root; the returned
                    // directory is not used here.
                    DiyStorage.rootDir(app)
                    // The install time is stored only on the first launch, so later reads of it
                    // return that first moment.
                    if (ThemeApplication.isFirstLaunch) {
                        val now = System.currentTimeMillis()
                        ThemeApplication.installTime = now
                        // Below API 26 the value goes through PrefsUtil; from 26 on it is written
                        // with the SharedPreferences editor's asynchronous apply.
                        if (android.os.Build.VERSION.SDK_INT < 26) {
                            PrefsUtil.putLong(PrefsUtil.getPrefs("ad_mediation_prefs"), "app_install_time", now)
                        } else {
                            val appContext3 = app.applicationContext
                            val prefs = appContext3.getSharedPreferences("ad_mediation_prefs", 0)
                            prefs.edit().putLong("app_install_time", now).apply()
                        }
                    }
                    // Reports whole days since install as a user property. Integer division of
                    // elapsed milliseconds by 86,400,000 drops the fraction: 3.5 days (302,400,000
                    // ms) gives "3".
                    FirebaseAnalytics.getInstance(app).setUserProperty("user_day", ((System.currentTimeMillis() - MediaUtils.getInstallTime()) / 86400000L).toInt().toString())
                    if (System.currentTimeMillis() - FlowCollectHelper.startOfDay(MediaUtils.getInstallTime()) > 0) {
                        System.currentTimeMillis()
                    } else {
                        FlowCollectHelper.startOfDay(System.currentTimeMillis())
                    }
                    // The stored version code is only ever raised, so an older value in prefs is
                    // replaced and an equal or newer one is kept.
                    val curVersionCode = 2110052
                    if (curVersionCode > AppUtils2.getPrefs(app).getInt("app_version_code", 0)) {
                        AppUtils2.putPrefInt(app, curVersionCode, "app_version_code")
                    }
                    System.currentTimeMillis()
                    MediaUtils.getInstallTime()
                    val appContext3 = app.applicationContext
                    val prefs = appContext3.getSharedPreferences("ad_mediation_prefs", 0)
                    prefs.contains("prefEventReport")
                    FetchDownloader.initFetch(app)
                    Analytics3.instance.start()
                    // One ConfigCallback goes to ControllerHelper and a second one goes into
                    // CenterControllerConfig; their different numeric arguments select different
                    // behaviour inside ConfigCallback.
                    val controllerCallback = ConfigCallback(10)
                    val dispatchWrapper = DispatchWrapper(app, 8)
                    val lightColor = ContextCompat.getColor(app, R.color.control_color_light)
                    val normalColor = ContextCompat.getColor(app, R.color.control_normal_color)
                    val typeface = androidx.core.content.res.ResourcesCompat.getFont(app, R.font.app_font)
                    val iconColor = ContextCompat.getColor(app, R.color.diy_status_bar_icon_color)
                    val bgColor = ContextCompat.getColor(app, R.color.diy_status_bar_bg_color)
                    val configCallback = ConfigCallback(11)
                    // The controller config bundles the notification icon, colours, font, warning
                    // and watermark drawables, the callback and the status bar colours, and is
                    // published through DiyColors.config.
                    val config = CenterControllerConfig(R.drawable.ic_notification, lightColor, normalColor, typeface, R.drawable.img_warning, R.drawable.ic_water_mask, configCallback, iconColor, bgColor)
                    ControllerHelper.callback = controllerCallback
                    DiyColors.config = config
                    AudioUtils.sDispatcher = dispatchWrapper
                    LoadingIndicatorView.STABILITY
                    AppConfig.getInstance()
                    val action = 3
                    // Extra coin rewards stay on while fewer than 3 shares are recorded: a stored
                    // 0, 1 or 2 gives true, and 3 or more gives false.
                    CoinsActivity.extraRewardEnabled = action - AppUtils2.getPrefs(app).getInt("PREF_ACTION_SHARE", 0) > 0
                    AppUtils4.enabled
                    // Page-info debug mode is on only when the stored flag equals 1 exactly.
                    AppUtils4.debugMode = AppUtils2.getPrefs(app).getInt("PREF_KEY_SHOW_PAGE_INFO", 0) == 1
                    IapManager.init(app)
                    DebugConfig.printLog = AppUtils2.getPrefs(app).getBoolean("PREF_KEY_PRINT_LOG", false)
                    // The label is set before the possible suspension, so a resume enters the
                    // label-1 branch. When the first-apply flag is false the job just returns
                    // Unit.
                    label = 1
                    val appContext4 = app.applicationContext
                    val prefs2 = appContext4.getSharedPreferences("ad_mediation_prefs", 0)
                    ControlActivity.firstApplySucceeded = prefs2.getBoolean("PREF_KEY_FINISH_FIRST_APPLY_SUCCESS", false)
                    if (ControlActivity.firstApplySucceeded) {
                        // The theme load runs on the IO context, and this job resumes once it
                        // finishes.
                        if (Coroutines.withContext(CoroutineContextHolder.io, ThemeLoader(2, null, 12), this) == COROUTINE_SUSPENDED) {
                            out = COROUTINE_SUSPENDED
                        }
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Theme install screen job, with captured as ThemeInstallActivity. It checks the local
            // theme files, picks a preview image and then hands over to main-thread UI work.
            1 -> {
                val t = captured as ThemeInstallActivity
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    // A failure while checking the wallpaper file is printed and ignored, so
                    // hasThemeFile keeps its earlier value.
                    try {
                        val key = t.storageKey
                        val file = DiyStorage.getWallpaperFile(t, 1, key)
                        if (file.exists() && file.isFile) {
                            t.hasThemeFile = true
                        }
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                    val key = t.storageKey
                    // The preview prefers list_view.jpg when it exists as a regular file;
                    // otherwise it takes the path of list_view.gif without checking that file. Any
                    // exception gives a null preview path.
                    val result2: String? = try {
                        val jpeg = DiyStorage.getThemeFile(t, key, "list_view.jpg")
                        val jpegValid = if (jpeg.exists() && jpeg.isFile) jpeg else null
                        jpegValid?.absolutePath ?: DiyStorage.getThemeFile(t, key, "list_view.gif").absolutePath
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    t.previewPath = result2
                    val key2 = t.storageKey
                    // The holder carries the theme's packs (live wallpaper, control centre) into the tab
                    // step that runs next (ActivityActionCoroutine 24).
                    val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    holder.element = BigThemeMode(key2).verifyUrl(t)
                    label = 1
                    // The tabs and views change on the main thread.
                    if (Coroutines.withContext(CoroutineContextHolder.mainContext, ActivityActionCoroutine(holder, t, null, 24), this) == COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Saves a live wallpaper unlock record: the captured SourceBrief is turned into an
            // entity and written through rewardAdUnlockDao inside RoomDbUtil.execute.
            2 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val dao = ServiceLocator.database().rewardAdUnlockDao()
                    val entity = (captured as SourceBrief).toLiveWallpaperEntity()
                    label = 1
                    val obj = RoomDbUtil.execute(WatermarkLambda(15, dao, entity), dao.database, this, false, true)
                    if (obj === COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Records the unlock of the fragment's key by upserting a ResourceUnlockStatusEntity.
            // The block is started in this coroutine and resumes it when done.
            3 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val fragment = captured as WallpaperStatusBarFragment
                    val key = fragment.key
                    label = 1
                    val obj = suspend { ServiceLocator.getInstance().watermarkRepository.upsertEntity(ResourceUnlockStatusEntity(key)) }.startCoroutineUninterceptedOrReturn(this)
                    if (obj === COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Same unlock upsert as job 3, but keyed by an InstallFragment.
            4 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val fragment = captured as InstallFragment
                    val key = fragment.key
                    label = 1
                    val obj = suspend { ServiceLocator.getInstance().watermarkRepository.upsertEntity(ResourceUnlockStatusEntity(key)) }.startCoroutineUninterceptedOrReturn(this)
                    if (obj === COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Loads the saved widget for the DIY screen and fills its UI. The query result arrives
            // either at once or on resume, and then both paths fall through to the same UI code.
            5 -> {
                val activity = captured as WidgetDiyActivity
                val obj: Any?
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val city = activity.widgetKey
                    val province = activity.widgetPosition
                    label = 1
                    val dao = ServiceLocator.database().myWidgetDao()
                    // The query is keyed by the widget key and its position, through
                    // CollectionTask on myWidgetDao.
                    obj = RoomDbUtil.execute(CollectionTask(city, province, dao), dao.database, this, true, true)
                    if (obj === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                    obj = result
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A missing row gives a null entity, and then the adapter receives a null list.
                val entity = obj as MyWidgetEntity?
                val userImages = entity?.picList
                val adapter = activity.imageDragAdapter
                adapter.setData(userImages)
                val binding = activity.binding
                (binding.progressBar as ProgressBar).setVisibility(View.GONE)
                // The first saved picture is shown when there is one; a null or empty list loads
                // an empty string instead.
                if (userImages != null && !userImages.isEmpty()) {
                    activity.loadImage(userImages[0])
                } else {
                    activity.loadImage("")
                }
                activity.updatePreview(activity.currentSelection)
                return out
            }
            // Writes the user's DIY choices into the widget spec JSON on disk, then refreshes the
            // size UI on the main thread.
            6 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val activity = captured as WidgetEditActivity
                    label = 1
                    try {
                        val widgets = activity.myWidget
                        val filePath: String
                        val storage: String
                        // A negative position means a DIY widget whose spec is read with
                        // readDiySpec. Otherwise the file name depends on the position: 0 gives
                        // widgets_spec.json and 2 gives widgets_spec_2.json.
                        if (widgets.position < 0) {
                            filePath = File(DiyStorage.rootDir(activity).toString() + activity.myWidget.key + "/widgets_spec.json").toString()
                            storage = DiyStorage.readDiySpec(activity, activity.myWidget.key)
                        } else {
                            val config = if (activity.myWidget.position == 0) {
                                "widgets_spec.json"
                            } else {
                                "widgets_spec_" + activity.myWidget.position + ".json"
                            }
                            val file = DiyStorage.getThemeFileInDir(activity, activity.myWidget.key, config)
                            filePath = file.toString()
                            storage = DiyStorage.readTextFile(file)
                        }
                        val widgetsJson = JSONObject(storage)
                        val sizes = widgetsJson.getJSONArray("sizes")
                        // Sizes are 1-based while the JSON array is 0-based, so size 1 edits entry
                        // 0. A size outside the array throws and lands in the catch below.
                        val widgetSize = sizes.getJSONObject(activity.myWidget.size - 1)
                        widgetSize.put("diyColor", activity.diyColor)
                        widgetSize.put("diyName", activity.formatTitle(activity.detailItem?.festivalName ?: ""))
                        val method = activity.detailItem?.countDownType ?: 0
                        // The count-down type uses the user's selection when it is 0 or more, then
                        // the detail item's type when that is 0 or more, and 0 otherwise. For
                        // example, a selection of -1 and an item type of 2 store 2.
                        widgetSize.put("countDownType", if (activity.selectedCountDownType >= 0) activity.selectedCountDownType else if (method >= 0) method else 0)
                        val timeStr = activity.detailItem?.countDownTime ?: ""
                        widgetSize.put("countDownTime", activity.formatCountDownTime(timeStr))
                        DiyStorage.writeTextFile(activity, widgetsJson.toString(), filePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val obj = Coroutines.withContext(CoroutineContextHolder.mainContext, WidgetSizeUpdater(activity, null, 1), this)
                    if (obj === COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Job with two suspension steps: it adds the widget through the view model, then runs
            // WidgetInstallSuspendLambda on the main thread. Label 1 falls through to the second
            // step, and label 2 means both are done.
            7 -> {
                val activity = captured as WidgetInstallActivity
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val viewModel = activity.resourceViewModel
                    val key = activity.widgetKey
                    val bundle = activity.unlockCount
                    label = 1
                    if (suspend { viewModel.addWidget(bundle, key) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    // After the first step resumes, control leaves the if chain and goes on to the
                    // main-thread step below.
                    Intrinsics.throwOnFailure(result)
                } else if (label == 2) {
                    Intrinsics.throwOnFailure(result)
                    return out
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                label = 2
                val obj = Coroutines.withContext(CoroutineContextHolder.mainContext, WidgetInstallSuspendLambda(0, activity, null), this)
                if (obj === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return out
            }
            // Loads a theme's widget list and passes it to WidgetListUiTask on the IO context.
            // Nothing happens when the fragment has no activity.
            8 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val fragment = captured as WidgetInstallFragment
                    val ctx = fragment.activity
                    if (ctx != null) {
                        // The theme's folder is named by the whole list key (its storage key), as the download unpacks it.
                        val key = fragment.listKeyArg
                        val widgets = ThemeWidgets(key)
                        widgets.initData(ctx)
                        label = 1
                        val obj = Coroutines.withContext(CoroutineContextHolder.io, WidgetListUiTask(fragment, widgets, null, 4), this)
                        if (obj === COROUTINE_SUSPENDED) {
                            out = COROUTINE_SUSPENDED
                        }
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Deletes app widget rows by id: the DELETE statement gets one placeholder per id in
            // the captured list, and that list is passed with the SQL to RawQuery.
            9 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val sql = ServiceLocator.database().appWidgetDao()
                    val ids = captured as List<*>
                    label = 1
                    val builder = StringBuilder("DELETE FROM appWidgets WHERE appWidgetId in (")
                    SqlPlaceholders.appendPlaceholders(ids.size, builder)
                    builder.append(")")
                    val obj = RoomDbUtil.execute(RawQuery(builder.toString(), ids), sql.database, this, false, true)
                    if (obj === COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Stores the captured widget in three sizes: spans 1, 2 and 3 each get a copy made
            // with MyWidgetEntity(w), and the three copies are written in one RoomDbUtil.execute
            // call.
            10 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val sources = ArrayList<MyWidgetEntity>()
                    for (spanX in 1..3) {
                        val w = captured as MyWidgetEntity
                        val entity = MyWidgetEntity(w)
                        entity.size = spanX
                        sources.add(entity)
                    }
                    val dao = ServiceLocator.database().myWidgetDao()
                    label = 1
                    val obj = RoomDbUtil.execute(WatermarkLambda(10, dao, sources), dao.database, this, false, true)
                    if (obj === COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Flushes the pending metrics: every pending timer is processed, then every pending
            // count, each on the IO context. Both collections are cleared only after both loops
            // end.
            11 -> {
                var iterator: Iterator<*>
                // Labels 0 and 1 both belong to the timer loop; label 1 resumes it with the
                // iterator saved in captured.
                if (label == 0 || label == 1) {
                    iterator = if (label == 0) {
                        Intrinsics.throwOnFailure(result)
                        com.moloco.sdk.acm.MetricsRegistry.pendingTimers.iterator()
                    } else {
                        Intrinsics.throwOnFailure(result)
                        captured as Iterator<*>
                    }
                    while (iterator.hasNext()) {
                        val adQualityEvent = iterator.next() as com.moloco.sdk.acm.TimerMetric
                        val logger = com.moloco.sdk.acm.MetricsRegistry.eventProcessor
                        // The iterator is saved before suspending, because a resume re-enters
                        // invokeSuspend with only the fields of this instance.
                        captured = iterator
                        label = 1
                        val obj = Coroutines.withContext(CoroutineContextHolder.io, com.moloco.sdk.acm.eventprocessing.EventProcessTask(adQualityEvent, logger, null), this)
                        if (obj === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        iterator = captured as Iterator<*>
                    }
                    // Once the timers are exhausted, the count loop starts on a fresh iterator
                    // over pendingCounts.
                    iterator = com.moloco.sdk.acm.MetricsRegistry.pendingCounts.iterator()
                } else if (label == 2) {
                    iterator = captured as Iterator<*>
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                while (iterator.hasNext()) {
                    val adMobEvent = iterator.next() as com.moloco.sdk.acm.CountMetric
                    val logger = com.moloco.sdk.acm.MetricsRegistry.eventProcessor
                    captured = iterator
                    label = 2
                    val obj = Coroutines.withContext(CoroutineContextHolder.io, com.moloco.sdk.acm.eventprocessing.EventProcessTask(logger, adMobEvent, null, 0), this)
                    if (obj === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    iterator = captured as Iterator<*>
                }
                // Clearing happens after processing, so metrics added during the flush are cleared
                // too without being processed.
                com.moloco.sdk.acm.MetricsRegistry.pendingTimers.clear()
                com.moloco.sdk.acm.MetricsRegistry.pendingCounts.clear()
                return out
            }
            // Processes one captured count metric on the IO context.
            12 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val logger = com.moloco.sdk.acm.MetricsRegistry.eventProcessor
                    val adMobEvent = captured as com.moloco.sdk.acm.CountMetric
                    label = 1
                    val obj = Coroutines.withContext(CoroutineContextHolder.io, com.moloco.sdk.acm.eventprocessing.EventProcessTask(logger, adMobEvent, null, 0), this)
                    if (obj === COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Processes one captured timer metric on the IO context.
            13 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val logger = com.moloco.sdk.acm.MetricsRegistry.eventProcessor
                    val adQualityEvent = captured as com.moloco.sdk.acm.TimerMetric
                    label = 1
                    val obj = Coroutines.withContext(CoroutineContextHolder.io, com.moloco.sdk.acm.eventprocessing.EventProcessTask(adQualityEvent, logger, null), this)
                    if (obj === COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
            }
            // Handles a successful init call: it reads the response body as a byte array and
            // parses it into an SDKInitResponse, whether the body arrives at once or on resume.
            14 -> {
                val obj: Any?
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    MolocoLogger.info("InitApi", "Successful Init")
                    val httpClient = (captured as InitApiCall).response()
                    val kClass: KClass<*> = ByteArray::class
                    // If the reflective type lookup throws, the body request goes on with only the
                    // KClass and a null type.
                    val type: KType? = try {
                        typeOf<ByteArray>()
                    } catch (e: Throwable) {
                        null
                    }
                    val request = BodyType(kClass, type)
                    label = 1
                    obj = httpClient.body(request, this)
                    if (obj === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                    obj = result
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return SDKInitResponse.parseFrom(obj as ByteArray)
            }
            // Waits for a usable network: it polls the active network's capabilities, returns true
            // as soon as it has transport 1, 0 or 3, and otherwise logs and waits 100 ms before
            // trying again.
            15 -> {
                val service = captured as com.moloco.sdk.internal.services.ConnectivityServiceImpl
                // Labels 0 and 1 both re-enter the same polling loop, so each resume after the
                // delay checks the network again.
                if (label == 0 || label == 1) {
                    Intrinsics.throwOnFailure(result)
                    do {
                        val cm = service.context.getSystemService("connectivity") as ConnectivityManager
                        val activeNetwork = cm.getActiveNetwork()
                        if (activeNetwork != null) {
                            val caps = cm.getNetworkCapabilities(activeNetwork)
                            if (caps != null) {
                                val transports = caps.hasTransport(1) || caps.hasTransport(0) || caps.hasTransport(3)
                                if (transports) {
                                    return true
                                }
                            }
                        }
                        MolocoLogger.info("ConnectivityServiceImpl", "waiting because of no network connection")
                        label = 1
                        val obj = AudioUtils.delay(100L, this)
                        if (obj === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } while (true)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Loads the VAST ad from the bid's markup. A missing mtid is sent as "UNKNOWN_MTID".
            16 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val loadTask = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLoadTask
                    val player = loadTask.vastLoader
                    val model = loadTask.bid
                    val settings = model.adMarkup
                    val mtid = model.ext.mtid
                    val id = mtid ?: "UNKNOWN_MTID"
                    label = 1
                    // The loader's return value goes straight back: either the loaded result or
                    // the suspension marker, with the value then arriving through the label-1
                    // branch.
                    return player.loadAd(settings, id, false, this)
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                    return result
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Emits null into the collector that create supplied as this job's input.
            17 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val collector = captured as ValueCollector
                    label = 1
                    if (suspend { collector.emit(null) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
                return out
            }
            // Combines the static renderer's state and event flows and returns the first combined
            // value that PredicateLambda 9 accepts.
            18 -> {
                val obj: Any?
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val renderer = (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererTask).renderer
                    val stateFlow = renderer.stateFlow
                    val eventFlow = renderer.eventFlow
                    val transform = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.CombineTransform(3, null, 1)
                    val combined = CombinedFlow(stateFlow, eventFlow, transform)
                    val predicate = PredicateLambda(2, null, 9)
                    label = 1
                    obj = MolocoFlows.firstMatching(combined, predicate, this)
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                    obj = result
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    obj = null
                }
                return obj
            }
            // Same as job 18 for the template renderer, with CombineTransform 2 and
            // PredicateLambda 11.
            19 -> {
                val obj: Any?
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val renderer = (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateRendererTask).renderer
                    val stateFlow = renderer.stateFlow
                    val eventFlow = renderer.eventFlow
                    val transform = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.CombineTransform(3, null, 2)
                    val combined = CombinedFlow(stateFlow, eventFlow, transform)
                    val predicate = PredicateLambda(2, null, 11)
                    label = 1
                    obj = MolocoFlows.firstMatching(combined, predicate, this)
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                    obj = result
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    obj = null
                }
                return obj
            }
            // Four jobs share one body: each emits Unit into the captured EventHandler's events
            // flow.
            20, 21, 22, 23 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val collector = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.EventHandler
                    val out2 = collector.events
                    label = 1
                    if (out2.emit(out, this) == COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
                return out
            }
            // Maps VastActivity's event flow through VastEventTransform for the captured task and
            // waits for the first emission that PredicateLambda 12 accepts.
            24 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val vastActivity = VastActivity.eventFlow
                    val task = captured as IndexedCallable
                    val wrapped = VastEventTransform(task, null, 25)
                    val out3 = MappedFlow(vastActivity, wrapped, 2)
                    val predicate = PredicateLambda(2, null, 12)
                    label = 1
                    if (MolocoFlows.firstEmitted(out3, predicate, this) == COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
                return out
            }
            // Parses a VAST document from the captured XmlPullParser and returns the parsed value,
            // either directly or on resume.
            25 -> {
                val obj: Any?
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val parser = captured as XmlPullParser
                    label = 1
                    obj = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastParser.parseDocument(parser, this)
                    if (obj === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                    obj = result
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return obj
            }
            // Collects the renderer's player events with EventCollector; the holder passes the
            // initial result value into the collector.
            26 -> {
                val renderer = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer
                if (label == 0) {
                    val holder = ValueHolder().also { it.value = result }
                    val collector = renderer.player.events()
                    val collectorFun = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.EventCollector(holder, renderer, 0)
                    label = 1
                    if (collector.collect(collectorFun, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Collection of this flow never ends normally, so getting past it throws
                // KotlinNothingValueException.
                throw KotlinNothingValueException()
                return null
            }
            // Runs ControllerWork 11 for the companion controller on the IO context.
            27 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val coordinator = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController
                    val task = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ControllerWork(coordinator, null, 11)
                    label = 1
                    if (Coroutines.withContext(CoroutineContextHolder.io, task, this) == COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
                return out
            }
            // Collects the Compose renderer's view-model state into StateCollector; the job
            // reports itself suspended for as long as collection lasts.
            28 -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val showRendererImpl = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeRenderer
                    val stateFlow = showRendererImpl.viewModel.state
                    val collector = com.moloco.sdk.internal.publisher.StateCollector(showRendererImpl, 6)
                    label = 1
                    stateFlow.collect(collector, this)
                    return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                    throw KotlinNothingValueException()
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            else -> {
                if (label == 0) {
                    Intrinsics.throwOnFailure(result)
                    val dispatcher = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecController
                    val task = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ControllerWork(dispatcher, null, 13)
                    label = 1
                    if (Coroutines.withContext(CoroutineContextHolder.io, task, this) == COROUTINE_SUSPENDED) {
                        out = COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    Intrinsics.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    out = null
                }
                return out
            }
        }
        // Jobs that only break out of the when return here with Unit, COROUTINE_SUSPENDED, or null
        // after an illegal resume.
        return out
    }
}

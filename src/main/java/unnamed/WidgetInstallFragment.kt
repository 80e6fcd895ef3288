/*
 * Lists one theme's widgets in a grid and lets the user install or unlock each one. onCreate
 * obtains the view models, onCreateView binds the layout, and onViewCreated reads the list key,
 * sets up the grid and adapter callbacks and starts the observers. The unlocked-name, watermark,
 * theme-status, database and premium observers feed unlockedGoodsNames, the VIP flag and adapter
 * redraws. An install click goes through refreshWidgetItem to installWidget, which handles
 * location or notification access first, opens a preview for one widget type and otherwise adds
 * the widget. An unlock click tries a reward ad, then an interstitial, then a loading dialog, and
 * a completed ad leads to unlockWidget.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsLogger.logEvent

class WidgetInstallFragment : Fragment() {

    // Rows read their owned goods from unlockedGoodsNames (as DispatchingTask 0 hands it over), so the observers'
    // names reach them; the locked set starts empty rather than null (as LazyValueSupplier 24 builds it).
    private val adapterLazy = lazy { WidgetAdapter().apply { selectedIds = unlockedGoodsNames; lockedIds = emptySet<String>() } }
    /**
     * Holds the goods names both observers below emit (unlocked and watermark-unlocked); neither
     * emission clears the other's names.
     */
    var unlockedGoodsNames: MutableSet<String> = LinkedHashSet()
    
    /**
     * Set only in onCreateView, so every use of it has to come after the view exists.
     */
    private lateinit var binding: CommonItemBinding
    
    /**
     * Set in onViewCreated from the list_key argument, up to the first "~". For example, "abc~2"
     * gives "abc". Methods that read it must not run before onViewCreated.
     */
    lateinit var key: String
    lateinit var listKeyArg: String
    
    /**
     * model and billModel are scoped to this fragment's own ViewModelStore and go away with it.
     */
    private lateinit var model: ThemeUnlockViewModel
    private lateinit var billModel: BillViewModel
    /**
     * Scoped to the activity's ViewModelStore, so other fragments of the same activity receive
     * this same instance.
     */
    lateinit var resourceViewModel: ResourceUnlockRepository
    
    /**
     * These flags are passed to the watermark checks. isVipUser is updated by the
     * billModel.premiumState observer.
     */
    private var isVipUser = false
    private var isSubscribed = false
    private var isTrialActive = false
    /**
     * Non-null only while a notification setup dialog is open. Its dismiss listener clears it,
     * which stops installWidget from opening a second one.
     */
    private var notificationDialog: NotificationSetupDialog? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val activity = activity ?: return
        
        model = ViewModelProvider(
            viewModelStore, AppViewModelFactory(activity.application!!, 5)
        )[ThemeUnlockViewModel::class.java]
        billModel = ViewModelProvider(
            viewModelStore, BillViewModelFactory(0)
        )[BillViewModel::class.java]
        
        resourceViewModel = ViewModelProvider(
            activity.viewModelStore, AppViewModelFactory(activity.application!!, 3)
        )[ResourceUnlockRepository::class.java]
        
        logEvent("A_T_Install_Wi_onCreate")
    }

    /**
     * The layout is inflated with a null parent, so the root's layout params are not resolved
     * against the container. Four views are then checked in order before the binding is built.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_widget_install, null, false)
        var missingId = R.id.empty
        val emptyImage = ViewFinder.findChildViewById(R.id.empty, root) as ImageView?
        if (emptyImage != null) {
            missingId = R.id.loading
            val loading = ViewFinder.findChildViewById(R.id.loading, root) as ProgressBar?
            if (loading != null) {
                missingId = R.id.rv_theme
                val recyclerView = ViewFinder.findChildViewById(R.id.rv_theme, root) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.tv_empty
                    val emptyText = ViewFinder.findChildViewById(R.id.tv_empty, root) as TextView?
                    if (emptyText != null) {
                        val layout = root as ConstraintLayout
                        binding = CommonItemBinding(layout, emptyImage, loading, recyclerView, emptyText)
                        return layout
                    }
                }
            }
        }
        // missingId names the first lookup that failed. For example, it is R.id.tv_empty when the
        // other three views exist.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    /**
     * The watermark decision for an install combines the VIP, subscription and trial flags with
     * the item not being locked. It also uses whether the item's goods name appears in
     * unlockedGoodsNames, which the observers fill.
     */
    private fun refreshWidgetItem(item: WidgetItem) {
        val isWidgetLock = item.isLock
        val unlocked = unlockedGoodsNames.contains(item.themeGoodsName)
        val isWatermark = AppHelper.isWatermarkEligible(
            isVipUser, isSubscribed, isTrialActive, !isWidgetLock, unlocked,
        )
        installWidget(item, isWatermark)
    }

    /**
     * A type 12 widget without coarse location permission shows a rationale dialog, and dismissing
     * it requests the permission under code 9876. A type 17 widget without notification access
     * opens the setup dialog and returns early. In both cases no widget is added.
     */
    fun installWidget(item: WidgetItem, isWatermark: Boolean) {
        val activity = activity

        if (activity != null) {
            if (item.type == 12 && ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val permissionDialog = PermissionDialogFragment()
                permissionDialog.setCancelable(true)
                permissionDialog.descriptionResId = R.string.permission_location_des
                permissionDialog.onDismissListener = android.content.DialogInterface.OnDismissListener {
                    requestPermissions(arrayOf("android.permission.ACCESS_COARSE_LOCATION"), 9876)
                }
                permissionDialog.show(childFragmentManager, "location_permission")
            } else {
                // The early return means a type 17 widget is never added until notification access
                // is granted and a music app is stored.
                if (item.type == 17) {
                    val hasMusic = checkMusicNotificationPermission(activity)
                    if (!hasMusic) {
                        if (notificationDialog == null) {
                            notificationDialog = NotificationSetupDialog(activity, viewLifecycleOwner)
                            notificationDialog?.setOnDismissListener { notificationDialog = null }
                            notificationDialog?.show()
                        }
                        logEvent("A_T_Install_Wi_Install_onClick")
                        return
                    }
                }

                // Type 9 goes through a preview dialog in save mode. Every other type is written
                // directly through WidgetUtils.addWidget.
                if (item.type == 9) {
                    val dialog = WidgetInstallDialog(activity, isSubscribed)
                    dialog.listener = PreviewInstallListener(activity, isWatermark)
                    dialog.widgetItem = item
                    dialog.isSaveMode = true
                    dialog.activity = activity
                    dialog.pageTag = "A_T_Install_Wi_Preview"
                    dialog.show()
                } else {
                    WidgetUtils.addWidget(
                        activity,
                        MyWidgetEntity(item.key, item.position, 1, item.type, watermarked = isWatermark),
                        true,
                        true,
                    )
                }
            }
        }
        // Each call logs this event exactly once, including when there is no activity. The type 17
        // branch logs its own copy before returning.
        logEvent("A_T_Install_Wi_Install_onClick")
    }
    
    /**
     * Reads the secure setting enabled_notification_listeners, which holds flattened component
     * names separated by colons. It returns true only if one of them belongs to this package and a
     * music app has been stored. For example, "other.pkg/.Svc:<this package>/.Listener" matches on
     * the second entry. An empty setting gives false.
     */
    private fun checkMusicNotificationPermission(context: Context): Boolean {
        val packageName = context.packageName
        val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners").orEmpty()
        if (!TextUtils.isEmpty(flat)) {
            val names = flat.split(":")
            for (name in names) {
                val cn = ComponentName.unflattenFromString(name)
                if (cn != null && TextUtils.equals(packageName, cn.packageName)) {
                    // The method returns on the first matching component, so later entries are
                    // never examined.
                    val musicApp = getMusicOpenAppPkg(context)
                    return !musicApp.isNullOrEmpty()
                }
            }
        }
        return false
    }
    
    /**
     * When the key is unset, the empty default comes back. The caller treats that the same as
     * null, meaning no music app has been chosen.
     */
    private fun getMusicOpenAppPkg(context: Context): String? {
        val sharedPreferences =
            context.applicationContext.getSharedPreferences("ad_mediation_prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getString("MUSIC_OPEN_APP", "")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val activity = activity ?: return
        
        // A missing argument becomes an empty key, and the return below then skips all grid setup
        // and loading.
        listKeyArg = arguments?.getString("list_key") ?: ""
        
        key = listKeyArg.let { k ->
            val idx = k.indexOf("~")
            if (idx == -1) k else k.substring(0, idx)
        }
        
        if (key.isEmpty()) return
        
        // The same span count is passed to the spacing decoration, so gaps are computed for the
        // same number of columns.
        val spanCount = if (BatteryCapacityUtils.isTablet(activity)) 2 else 2
        (binding.recyclerView as RecyclerView).layoutManager = GridLayoutManager(activity, spanCount).apply {
            spanSizeLookup = WidgetSpanSizeLookup(activity, 4)
        }

        // 4dp is converted to pixels and later truncated by toInt. For example, at a density of
        // 2.75 it becomes 11f, which gives 11 px.
        val decoration = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, activity.resources.displayMetrics
        )
        val vertical = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, activity.resources.displayMetrics
        )
        (binding.recyclerView as RecyclerView).addItemDecoration(
            GridSpacingDecoration(
                decoration.toInt(), vertical.toInt(), spanCount
            )
        )

        (binding.recyclerView as RecyclerView).adapter = getAdapter()

        getAdapter().onInstallClick = { item: WidgetItem ->
            refreshWidgetItem(item)
        }

        // Both observers only add names, and this class never clears the set. A name stays in it
        // for the fragment's lifetime, even across view recreation.
        resourceViewModel.getUnlockedNamesMapLiveData(key, ContentType.WIDGET).observe(
            viewLifecycleOwner,
        ) { el: List<String> ->
            unlockedGoodsNames.addAll(el)
        }
        resourceViewModel.getWatermarkedNameLiveData(key).observe(
            viewLifecycleOwner,
        ) { el: List<String> ->
            unlockedGoodsNames.addAll(el)
        }

        getAdapter().onUnlockClick = { item: WidgetItem ->
            unlockWithRewardAd(item, true)
        }

        (binding.loading as ProgressBar).visibility = View.VISIBLE
        (binding.recyclerView as RecyclerView).visibility = View.GONE
        (binding.emptyImage as ImageView).visibility = View.GONE
        (binding.emptyText as TextView).visibility = View.GONE
        // The theme's widget specs are read off the main thread and handed to the list (task 8).
        CoroutineUtils.launch(lifecycleScope, CoroutineContextHolder.io, null, SuspendTaskCoroutine(this, null, 8), 2)
        // Views may only be touched on the main thread, so the list is shown and the loading and
        // empty views are hidden inside Dispatchers.Main.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
                (binding.loading as ProgressBar).visibility = View.GONE
                (binding.emptyImage as ImageView).visibility = View.GONE
                (binding.emptyText as TextView).visibility = View.GONE
            }
        }
        // Re-runs whenever the theme's unlock record for this key changes, then redraws every row.
        model.observeThemeUnlockStatus(key).observe(
            viewLifecycleOwner,
        ) { status ->
            // A theme record that is not locked (as a coin unlock writes it) unlocks every row.
            getAdapter().showBadge = status is ThemeUnlockStatusEntity && !status.isLocked
            getAdapter().notifyDataSetChanged()
        }

        // Room's invalidation tracker re-runs UnlockStatusQuery whenever theme_goods_unlock_status
        // changes. The result is ignored and only triggers a full redraw.
        val database = ServiceLocator.database()
        database.invalidationTracker.createLiveData(
            arrayOf("theme_goods_unlock_status"),
            UnlockStatusQuery(key, "widget%", 1),
        )
            .observe(viewLifecycleOwner) { _ ->
                getAdapter().notifyDataSetChanged()
            }
        // A null premium value keeps the previous VIP flag. The adapter's selectable flag always
        // mirrors that flag.
        billModel.premiumState.observe(viewLifecycleOwner) { isVipUser: Boolean? ->
            isVipUser?.let { this.isVipUser = it }
            getAdapter().selectable = this.isVipUser
            getAdapter().notifyDataSetChanged()
        }
    }

    /**
     * The adapter is created on first use and then reused, so callbacks set in onViewCreated
     * replace the earlier ones on the same instance.
     */
    fun getAdapter(): WidgetAdapter = adapterLazy.value

    /**
     * Runs after an ad completes. The host is notified when it is an AdUnlockActivity, and the
     * widget record is then rewritten on the activity's lifecycleScope.
     */
    fun unlockWidget(item: WidgetItem) {
        val activity = activity ?: return

        val unlockHost = activity as? AdUnlockActivity
        unlockHost?.onUnlockStart()
        
        activity.lifecycleScope.launch {
            var widgetType = item.type
            val key = item.key
            val layoutId = item.position
            // Example: when the unlock mode has a watermark tier and the user is neither VIP nor
            // subscribed, this is false. In every other case it is true.
            val watermark = !hasWatermarkTier(MediaUtils.getUnlockMode()) || isVipUser || isSubscribed
            // An existing size-1 record of this type is deleted before the new one is added, so
            // the type keeps only one such record.
            if (WidgetUtils.hasAddMyWidget(widgetType, 1, true)) {
                WidgetUtils.deleteWidget(widgetType, 1, true, watermark)
            }
            widgetType = item.type
            WidgetUtils.addWidget(
                MyWidgetEntity(
                    key = key,
                    size = 1,
                    position = layoutId,
                    type = widgetType,
                    watermarked = watermark,
                ),
            )
        }

        // This is the negation of the watermark condition above. A watermark-tier user without VIP
        // or a subscription only gets a redraw, and everyone else has the widget installed right
        // away.
        if (hasWatermarkTier(MediaUtils.getUnlockMode()) && !isVipUser && !isSubscribed) {
            getAdapter().notifyDataSetChanged()
            
        } else{

            refreshWidgetItem(item)
        }
        
        Toast.makeText(activity, R.string.unlock, Toast.LENGTH_LONG).show()
    }

    /**
     * Tries a ready reward ad first, then a ready interstitial. If neither is ready, it shows a
     * loading dialog the first time and a toast on the retry.
     */
    private fun unlockWithRewardAd(item: WidgetItem, showDialog: Boolean) {
        val activity = activity ?: return

        if (AdMediationManager.getInstance(activity).rewardCoordinator.isReady()) {
            AdHelper.showRewardAd(
                activity,
                object : AdCallback() {
                    override fun onRewarded() = unlockWidget(item)
                },
                "theme_install_widget",
            )
        } else if (AdMediationManager.getInstance(activity).interCoordinator.isReady()) {
            AdHelper.`showIconClickAd$default`(
                activity,
                "theme_install_widget",
                { unlockWidget(item) },
                10,
            )
        } else {
            if (showDialog) {
                // Once an ad is ready the unlock runs again without the dialog.
                val onListener = object : AdLoadingListener {
                    // The retry passes false, so a second miss ends in the toast instead of
                    // opening another dialog.
                    override fun onAdReady() = unlockWithRewardAd(item, false)

                    override fun onAdNotReady() {}
                }
                val dialog: AdLoadingDialogFragment = AdLoadingDialogFragment()
                dialog.listener = (onListener)
                // The dialog cannot be dismissed with Back or an outside tap, so it only closes
                // from its own code.
                dialog.isCancelable = (false)
                dialog.show(activity.supportFragmentManager, "AdLoading")
                return
            }
            Toast.makeText(getActivity(), R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 9876 is the code used by the location request in installWidget. Only the first result is
        // read because only one permission is requested.
        if (requestCode == 9876) {
            // An interrupted request arrives with empty results and is ignored.
            if (grantResults.isEmpty()) {
                return
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                activity?.let { wa ->
                    WeatherManager.fetchLastLocation(wa)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The open notification dialog refreshes its status each time the fragment resumes, for
        // example after the user comes back from another screen.
        if (notificationDialog != null) {
            notificationDialog?.refreshStatus()
        }
    }
}

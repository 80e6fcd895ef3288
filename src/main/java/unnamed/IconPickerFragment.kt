/*
 * Lists a theme's icons so they can be installed in a batch as home-screen shortcuts. onCreate
 * derives the theme key from the "list_key" argument and gets two fragment-scoped view models.
 * onViewCreated, which needs those models, builds the adapter and subscribes it to unlock, reward,
 * premium and watermark LiveData so rows redraw when that state changes. The adapter's install
 * callback passes the chosen items to installIcons, which checks permission and pin-shortcut
 * support, fills Try2InstallIconActivity's static fields and starts it. Select-all state is kept
 * in selectAllLabel: toggleSelectAll changes it, and updateSelectAllLabel sets it again from the
 * adapter.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity
import com.themekit.widgets.themes.R

/**
 * Subclasses supply initViews, which runs in onViewCreated before the adapter exists, so it must
 * not touch adapter.
 */
abstract class IconPickerFragment : Fragment() {

    /**
     * Raw "list_key" argument, or empty when it is absent; it is passed whole to the adapter and
     * to the install activity.
     */
    var listKey: String = ""
    /**
     * Stays uninitialized if onCreate returns early because there is no host activity.
     */
    lateinit var key: String
    lateinit var model: ThemeUnlockViewModel
    lateinit var billModel: BillViewModel
    lateinit var adapter: FileSelectionAdapter
    var items: List<DiyIconPackItem> = emptyList<Nothing>()
    var pendingCount: Int = 0
    var selectAllFlag = false
    /**
     * String resource id of the label now shown; toggleSelectAll compares against it to decide
     * which way to flip.
     */
    var selectAllLabel = R.string.select_all
    var isFiltered = false
    var isReadOnly = false
    var progressBar: ProgressBar? = null
    var selectAllView: TextView? = null
    var loaded = false
    /** Set while the icon picker dialog is shown, so a second one isn't opened; its dismiss clears it. */
    @JvmField var pickerShowing = false

    /** The apps the app picker offers (InstalledApps, filled by its background load). */
    @JvmField val pickerSource: List<AppEntry> = InstalledApps.apps

    companion object {
        /**
         * Prefix of the analytics event names, for example "A_T_Install_I_onCreate".
         */
        @JvmField
        var tag = "A_T_Install_I"

        /**
         * Shared by every instance because it lives in the companion; when it equals "theme",
         * onViewCreated watches the icon tab path instead of the bare key.
         */
        @JvmField
        var contentType = "theme"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listKey = arguments?.getString("list_key") ?: ""
        // The key is the part of the list key before the first "~"
        val end = listKey.indexOf("~")
        key = if (end != -1) {
            listKey.substring(startIndex = 0, endIndex = end)
        } else {
            listKey
        }
        // Without an activity, model and billModel stay uninitialized, and onViewCreated must not
        // run past its own activity check.
        val hostActivity = activity ?: return
        val appExtras = AppViewModelFactory(hostActivity.application, 5)
        val vmStore = viewModelStore
        val provider = ViewModelProvider(vmStore, appExtras)
        val targetClass = ThemeUnlockViewModel::class
        val defaultKey = targetClass.qualifiedName
        if (defaultKey == null) {
            ErrorLogger.fail("Local and anonymous classes can not be ViewModels")
            return
        }
        // This is the same key ViewModelProvider.get(Class) builds, so any other lookup of this
        // class on the same store gets this instance.
        val extraKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$defaultKey"
        model = provider.get(extraKey, targetClass.java)
        val appExtras2 = BillViewModelFactory(0)
        val vmStore2 = viewModelStore
        val provider2 = ViewModelProvider(vmStore2, appExtras2)
        val targetClass2 = BillViewModel::class
        val defaultKey2 = targetClass2.qualifiedName
        if (defaultKey2 == null) {
            ErrorLogger.fail("Local and anonymous classes can not be ViewModels")
            return
        }
        val extraKey2 = "androidx.lifecycle.ViewModelProvider.DefaultKey:$defaultKey2"
        billModel = provider2.get(extraKey2, targetClass2.java)
        AnalyticsLogger.log("${IconPickerFragment.tag}_onCreate")
    }

    final override fun onResume() {
        super.onResume()
        // The adapter check is needed because onViewCreated can return before creating the
        // adapter; only row 0 is redrawn.
        if (::adapter.isInitialized && RemoteConfigManager.getInstance().getIconInstallConfig(false).firstFree && adapter.items.size > 0) {
            adapter.notifyItemChanged(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostContext = activity ?: return
        // An empty key leaves the adapter unset; updateAdapterFlags and onResume guard against
        // that.
        if (key.length == 0) {
            return
        }
        initViews()
        adapter = FileSelectionAdapter(hostContext, listKey, this is IconPackDiyFragment, viewLifecycleOwner)
        // ReadyOwner.instance is created lazily on first use and then shared.
        val readyOwner = ReadyOwner.instance ?: ReadyOwner().also { ReadyOwner.instance = it }
        readyOwner.filterActive.observe(viewLifecycleOwner) { active ->
            isFiltered = active == true
            // The rows lock when either the filter or the read-only flag is true.
            updateAdapterFlags()
        }
        val readyOwner2 = ReadyOwner.instance ?: ReadyOwner().also { ReadyOwner.instance = it }
        readyOwner2.readOnlyActive.observe(viewLifecycleOwner) { active ->
            isReadOnly = active == true
            updateAdapterFlags()
        }
        adapter.installListener = { list -> installIcons(list) }
        // A row's app taps open the app picker (its icon taps too where the list has no row callbacks), and a
        // changed checkbox refreshes the labels (onHide).
        adapter.clickHandler = MultiRoleAdapter(this, 9)
        RewardsManager.getRepository().rewardState.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // The theme's unlock record feeds the install check (selectAllFlag).
        model.observeThemeUnlockStatus(key).observe(viewLifecycleOwner) { ThemeUnlockStatusObserver(this, 4).invoke(it) }
        // The coin balance feeds the paid install check (pendingCount).
        RewardsManager.getRepository().state.observe(viewLifecycleOwner) { ThemeUnlockStatusObserver(this, 3).invoke(it) }

        // A second observer of the same unlock status; any non-null status redraws every row.
        model.observeThemeUnlockStatus(key).observe(viewLifecycleOwner) { status ->
            if (status != null) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }

        IapManager.premiumState.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(0)
        }
        selectAllView?.setOnClickListener {
            toggleSelectAll()
        }
        model.observeGoodsUnlockStatus(key).observe(viewLifecycleOwner) { status ->
            if (status != null) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
        // This provider uses the activity's store, not the fragment's, so fragments in the same
        // activity share the repository.
        val repositoryFactory = AppViewModelFactory(hostContext.application, 3)
        val repositoryProvider = ViewModelProvider(
            hostContext.viewModelStore,
            repositoryFactory
        )
        val repositoryClass = ResourceUnlockRepository::class
        val repositoryKey = repositoryClass.qualifiedName
        if (repositoryKey == null) {
            ErrorLogger.fail("Local and anonymous classes can not be ViewModels")
            return
        }
        val repository = repositoryProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$repositoryKey",
            repositoryClass.java
        )

        repository.observeWatermark(key).observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // The rows' watermark unlocks ("Watermark<key>/<name>") fill the names shown without a watermark.
        repository.observeWatermarkEntry(key).observe(viewLifecycleOwner) { ThemeUnlockStatusObserver(this, repository).invoke(it) }

        var path = key
        if (contentType == "theme") {
            path = AppHelper.buildTabPath(key, ContentType.ICON)
        }

        repository.observeWatermarkEntry(path).observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
    }

    abstract fun initViews()

    fun installIcons(list: List<DiyIconPackItem>) {
        val hostActivity = activity ?: return
        if (list.isEmpty()) {
            return
        }
        val currentKey = listKey
        val currentAdapter = adapter
        val destination = list.map { item ->
            val index = currentAdapter.items.indexOfFirst { current -> (current as DiyIconPackItem).name == item.name }.coerceAtLeast(0)
            DiyIconPackItem.copyOf(63, item, currentAdapter.canSelect(item, index))
        }
        // Runs before Try2InstallIconActivity.iconMode is read just below.
        DiyStorage.ensureIconMode(hostActivity)
        // Install mode 2 skips the permission and shortcut support checks
        if (Try2InstallIconActivity.iconMode != 2) {
            // If this check fails, disableView runs and a toast explains the install permission,
            // and nothing is installed.
            if (!BaseGroupAnimation.textViewflip(hostActivity)) {
                BaseGroupAnimation.disableView(hostActivity)
                Toast.makeText(hostActivity, R.string.permission_install_des, Toast.LENGTH_LONG).show()
                return
            }
            // An exception from the support query is treated as a failure: it is printed and
            // reported in a toast.
            try {
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(hostActivity)) {
                    Toast.makeText(hostActivity, R.string.shortcut_error_not_support, Toast.LENGTH_LONG).show()
                    return
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(hostActivity, R.string.shortcut_error_exception, Toast.LENGTH_LONG).show()
                return
            }
        }
        // The static fields are reset and refilled before startActivity, because the activity
        // reads them when it starts.
        Try2InstallIconActivity.iconPack = null
        Try2InstallIconActivity.iconDir = null
        Try2InstallIconActivity.listKey = currentKey
        Try2InstallIconActivity.icons.clear()
        if (destination.isEmpty()) {
            return
        }
        for (item in destination) {
            Try2InstallIconActivity.icons.add(DiyIconPackItem.copyOf(127, item, false))
        }
        Try2InstallIconActivity.isBatch = true
        val intent = Intent(hostActivity, Try2InstallIconActivity::class.java)
        // NEW_TASK lets the launch work from any context the host activity passes through.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        hostActivity.startActivity(intent)
    }

    open fun toggleSelectAll(): Int {
        // For example, with the label at select_all, checked becomes unselect_all and
        // setAllChecked(true) is asked to check every row.
        val checked = if (selectAllLabel == R.string.select_all) R.string.unselect_all else R.string.select_all
        if (adapter.setAllChecked(checked == R.string.unselect_all)) {
            selectAllLabel = checked
            selectAllView?.setText(checked)
        }
        // The flipped label is returned even when setAllChecked refused and the stored label did
        // not change.
        return checked
    }

    fun updateAdapterFlags() {
        // Observers may fire before the adapter exists; the flags are applied when they next
        // change.
        if (!::adapter.isInitialized) {
            return
        }
        adapter.isLocked = isFiltered || isReadOnly
    }

    /** After an item changed (an app picked for it) or the picker closed: the select-all label follows the list. */
    fun refresh() {
        if (::adapter.isInitialized) updateSelectAllLabel()
    }

    open fun updateSelectAllLabel() {
        // A state of 0 shows "select all" and 1 shows "unselect all"; any other value leaves the
        // label unchanged.
        when (adapter.selectionState) {
            0 -> {
                selectAllLabel = R.string.select_all
                selectAllView?.setText(R.string.select_all)
            }

            1 -> {
                selectAllLabel = R.string.unselect_all
                selectAllView?.setText(R.string.unselect_all)
            }
        }
    }
}

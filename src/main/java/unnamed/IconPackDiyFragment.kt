/*
 * Builds a DIY icon pack. It shows the pack's icons in a grid, lets each row take a square-cropped
 * gallery picture, and stores the chosen items. onCreateView binds four views, and onViewCreated
 * sets up the grid, the save click and a background collect whose result arrives in
 * onIconListLoaded. onInstallAllClicked installs the selection at no charge when everything is
 * selected or the list is filtered; otherwise it charges the coin price or opens the coins screen.
 * selectedPosition carries the tapped row from pickPicture to onActivityResult, and isNewPack
 * decides whether onDestroy deletes the pack's stored files.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPack
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPackList
import com.themekit.widgets.themes.R
import java.io.File
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// ConstraintLayout root with 4 views: app select label, save button, loading bar and icon list.
class IconPackDiyFragment :
    IconPickerFragment() {
    /**
     * Assigned only in onCreateView, and only when all four views are found; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: IconPackDiyBinding
    /**
     * While true, destroying the fragment deletes this key's icon folder; applyAllPacks clears it
     * so a saved pack keeps its files.
     */
    private var isNewPack = false

    /** The coin price of a DIY icon pack (remote config resource_price.diy_icon). */
    val totalCount by lazy { RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.diyIcon }
    /**
     * -1 means no row is waiting for a picture; pickPicture sets it and onActivityResult reads and
     * resets it.
     */
    private var selectedPosition = -1

    /**
     * Set in onAttach only when the host is IconPackDiyActivity and cleared in onDetach; every
     * call through it is null-safe, so another host just gets no save-button updates.
     */
    var iconPackActivity: IconPackDiyActivity? = null

    /** Set once the pack is paid for (coins or reward); unlocking while the paid install runs. */
    @JvmField var unlocked = false
    @JvmField var unlocking = false

    fun onUnlocked() {
        unlocked = true
    }

    /**
     * Hands the loading bar and the select label from binding to the base class, so binding must
     * already be assigned.
     */
    override fun initViews() {
        progressBar = binding.loading
        selectAllView = binding.appSelect
    }

    /**
     * The adapter ends up locked exactly when the base class returns R.string.unselect_all as the
     * new label key.
     */
    override fun toggleSelectAll(): Int {
        val key = super.toggleSelectAll()
        adapter.isLocked = key == R.string.unselect_all
        return key
    }

    /**
     * Save is enabled first and then disabled again when nothing is selected, so after each
     * refresh it tracks whether any item is selected.
     */
    override fun updateSelectAllLabel() {
        super.updateSelectAllLabel()
        iconPackActivity?.setSaveEnabled(true)
        if (adapter.selectedItems.size == 0) {
            iconPackActivity?.setSaveEnabled(false)
            return
        }
        adapter.selectedItems.size
    }

    /**
     * Example: with a price of 20 and pendingCount 25, the paid branch runs; with pendingCount 10,
     * the coins screen opens instead.
     */
    fun onInstallAllClicked() {
        val context = activity ?: return
        // The direct-install and coins paths re-enable Save before returning; the paid path
        // returns without re-enabling it here.
        iconPackActivity?.setSaveEnabled(false)
        val selected = adapter.selectedItems
        if (selectAllFlag || isFiltered) {
            if (selected.isEmpty()) {
                Toast.makeText(context, R.string.please_select, Toast.LENGTH_SHORT).show()
            } else {
                installIcons(selected as List<DiyIconPackItem>)
            }
            iconPackActivity?.setSaveEnabled(true)
            AnalyticsLogger.logEvent(IconPickerFragment.tag + "_InstallAll")
            return
        }
        // The empty-selection check comes before the coroutine is launched, so an empty selection
        // launches no save and spends no coins.
        if (pendingCount >= totalCount) {
            if (selected.isEmpty()) {
                Toast.makeText(context, R.string.please_select, Toast.LENGTH_SHORT).show()
                return
            }
            val packAdapter = adapter
            // The task gets a read-only view of the adapter's current items together with the
            // selected items.
            val installItems = Collections.unmodifiableList(packAdapter.items)
            val fragment = this
            val activity = fragment
            val job = ListFactory.scopeOf(activity)
            val dispatcher = Defaults3.DEFAULT_STYLE
            val task = MultiCaseSuspendTask(fragment, installItems, selected as List<DiyIconPackItem>, null,  21 )
            // Once the pack is saved (ActivityActionCoroutine 6 takes the price off pendingCount), the
            // price is spent from the stored coins; the balance observer then refreshes pendingCount.
            job.launch(CoroutineContextHolder.io) {
                task(this)
                // This runs in the same IO coroutine after the task returns, so the coins are only
                // spent once the save step has completed without throwing.
                suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(totalCount, it) }
            }
            return
        }
        iconPackActivity?.setSaveEnabled(true)
        // Not enough coins: the coins screen opens, tagged with this source name.
        AdHelper.startCoinsActivity(context, "icon_diy_unlock_coin")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IconPackDiyActivity) {
            iconPackActivity = (context as IconPackDiyActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when there are no arguments or the flag is absent.
        isNewPack = arguments?.getBoolean("EXTRA_IS_NEW") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = inflater.inflate(R.layout.fragment_icon_pack_diy, null, false)
        // viewId follows the lookup, so the error names the first missing view; for example, if
        // btn_save is absent, viewId is still R.id.btn_save when the checks fall through.
        var viewId = R.id.app_select
        val appSelect = ViewFinder.findChildViewById(R.id.app_select, root) as TextView?
        if (appSelect != null) {
            viewId = R.id.btn_save
            val btnSave = ViewFinder.findChildViewById(R.id.btn_save, root) as TextView?
            if (btnSave != null) {
                viewId = R.id.loading
                val loading = ViewFinder.findChildViewById(R.id.loading, root) as ProgressBar?
                if (loading != null) {
                    viewId = R.id.rv_icons
                    val rvIcons = ViewFinder.findChildViewById(R.id.rv_icons, root) as RecyclerView?
                    if (rvIcons != null) {
                        this.binding = IconPackDiyBinding(
                            root as ConstraintLayout,
                            appSelect,
                            btnSave,
                            loading,
                            rvIcons,
                        )
                        return root
                    }
                }
            }
        }
        // Returning null leaves binding unassigned.
        val missingId = root.resources.getResourceName(viewId)
        ErrorLogger.raise("Missing required view with ID: ${missingId}")
        return null
    }

    override fun onDestroy() {
        val context = activity
        if (context != null) {
            // Runs before super.onDestroy while binding is still assigned, because showAdForPack
            // writes to btnSave.
            showAdForPack(context)
        }
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        iconPackActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = getActivity() ?: return
        if (key.length == 0) {
            return
        }
        // Phones get one column and tablets two.
        var spanCount = 1
        if (BatteryCapacityUtils.isTablet(context)) {
            spanCount = 2
        }
        binding.rvIcons.layoutManager = GridLayoutManager(context, spanCount)
        adapter.listener = TaggedCallback2(4, this, context)
        // Converts 4dp to pixels; at density 2.625 this gives 10.5, which toInt truncates to 10.
        val spacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4.0f,
            context.resources.displayMetrics
        ).toInt()
        binding.rvIcons.addItemDecoration(
            GridSpacingDecoration(
                spacingPx,
                0,
                2
            )
        )
        binding.rvIcons.adapter = adapter
        binding.btnSave.setOnClickListener(
            ClickDispatcher2(
                 this,
                11
            )
        )
        val job = ListFactory.scopeOf(this)
        val dispatcher = Defaults3.DEFAULT_STYLE
        // The icons are collected on the IO dispatcher.
        job.launch(Dispatchers.IO) { iconPackDiyCollect(this@IconPackDiyFragment) }
    }

    /** The loaded icons of the pack become the list; the spinner goes and the labels follow. */
    fun onIconListLoaded(list: List<DiyIconPackItem>) {
        adapter.setItems(list)
        (binding.loading).visibility = View.GONE
        updateSelectAllLabel()
    }

    /**
     * A null list writes nothing. Each item is reduced to its name and packageName, and the whole
     * list is stored as one entity under key.
     */
    suspend fun saveIconPacks(packs: List<DiyIconPackItem>?) {
        if (packs == null) {
            return
        }
        val packList: MutableList<DiyIconPack> = ArrayList()
        for (pack in packs) {
            packList.add(DiyIconPack(pack.name, pack.packageName))
        }
        val packListWrapper = DiyIconPackList(packList)
        val entity = DiyIconPackEntity(key, packListWrapper)
        val dao = DiyIconPackDao(ServiceLocator.database())
        RoomDbUtil.execute(MyWidgetDao.InsertBlock(dao.entityAdapter, entity), dao.database, false, true)
    }

    fun showAdForPack(context: FragmentActivity) {
        // Only a new pack that was never saved loses its icon folder; saved or existing packs keep
        // their files.
        if (isNewPack) {
            val dir = DiyStorage.wallpaperDirCache
            val iconDiyDir = DiyStorage.getIconDiyFile(context, key)
            DiyStorage.deleteRecursively(iconDiyDir)
        }
        binding.btnSave.isEnabled = false
    }

    fun applyAllPacks() {
        // isNewPack is cleared before the background save starts, so destroying the fragment
        // during the save does not delete the folder.
        binding.btnSave.isEnabled = false
        isNewPack = false
        val fragment = this
        val activity = fragment
        val job = ListFactory.scopeOf(activity)
        val dispatcher = Defaults3.DEFAULT_STYLE
        val items = Collections.unmodifiableList(adapter.items) as List<DiyIconPackItem>
        job.launch(Dispatchers.IO) { fragment.saveIconPacks(items) }
    }

    /** A row's picture tapped: a gallery picture, cropped square, comes back to onActivityResult for this row. */
    fun pickPicture(position: Int) {
        selectedPosition = position
        val picker = ImagePickerBuilder(null, this)
        picker.source = ImageSource.GALLERY
        picker.setCrop(1f, 1f)
        picker.launch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    // File(URI) accepts only file: URIs and throws IllegalArgumentException for
                    // any other scheme.
                    val file = File(URI.create(uri.toString()))
                    val context = getActivity()
                    if (context != null) {
                        // Rejects a stale position; for example, with 5 items, position 5 fails
                        // and the cropped file is deleted.
                        if (selectedPosition > -1 && selectedPosition < adapter.items.size) {
                            val item = adapter.items[selectedPosition] as DiyIconPackItem
                            // The picture is renamed to the item's name plus .jpg in the same
                            // folder, and saveTo is then given that renamed path.
                            file.renameTo(File(file.parent, item.name + ".jpg"))
                            item.saveTo(context, key, File(file.parent, item.name + ".jpg"))
                            // Picking a picture also checks the row, and the label refresh
                            // re-enables Save.
                            item.setChecked(true)
                            adapter.notifyItemChanged(selectedPosition)
                            binding.btnSave.isEnabled = true
                            updateSelectAllLabel()
                        } else {
                            val dir = DiyStorage.wallpaperDirCache
                            DiyStorage.deleteRecursively(file)
                        }
                        selectedPosition = -1
                    }
                    // Reset here as well, so the row is forgotten even when the activity is gone.
                    selectedPosition = -1
                }
            }
            return
        }
        // Only result code 64 is handled as a crop failure; any other non-OK code is ignored.
        if (resultCode != 64) {
            return
        }
        // Uses a fallback message when the extra is missing; the log line depends on DebugFlags,
        // but the toast is shown either way.
        val error = data?.getStringExtra("extra.error") ?: "Unknown Error!"
        if (DebugFlags.enabled) {
            Log.w("Icon_DIY", error)
        }
        val context2 = getActivity() ?: return
        Toast.makeText(context2, R.string.crop_fail, Toast.LENGTH_SHORT).show()
        selectedPosition = -1
    }
}

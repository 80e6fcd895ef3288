package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.model.LoadState
import com.live.wallpaper.theme.background.launcher.free.model.SearchList
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.elbelix.plugin.views.LoadingIndicatorView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A list of sources in one of three modes. An image file path takes priority over category mode,
 * and category mode (a category page of a tab, the default) over plain keyword search.
 */
class SourceListFragment : BaseResourceFragment() {

    private lateinit var searchWord: String
    lateinit var binding: StepViewBinding
    lateinit var listType: ContentType
    @JvmField
    var listKey: String? = null
    private var imageFile: String? = null
    private var isCategoryMode = true
    private var isFromImageFile = false
    var freeUse = false

    /** Passed to the list adapter; nothing in this screen turns it on. */
    @JvmField
    var isEditMode = false

    /** When set, a tapped card leaves FlowCollectHelper.source as it is instead of "list". */
    @JvmField
    var keepEntrySource = false

    /** The adapter a tapped row's item is read from when the row reports its click (TaskHolder). */
    @JvmField
    var adapter: RecyclerAdapter? = null

    /** Logs a tapped row with this list's type and group; null logs nothing. */
    @JvmField
    var clickReporter: TaskHolder? = null

    /** Which group (category page) of the tab this list shows. */
    @JvmField
    var groupIndex = 0

    private val backEnabled: Boolean = true

    /** The model under its other name (ClickDispatcher4, the retry button). */
    var viewModel: ThemeUnlockViewModel
        get() = model
        set(value) {
            model = value
        }

    /**
     * Adapters are built lazily, so the one for the unused mode is only created if something asks
     * for it.
     */
    private val listAdapter = lazy(::SourceBriefListAdapter)
    private val gridAdapter = lazy(::GridAdapter)

    /**
     * A tapped card of the paged list is logged and opened through openItem (DelegatingAdapter);
     * a tapped card of the image search grid opens through itemListener.
     */
    private val listItemListener: ListItemClickListener = DelegatingAdapter(this)

    /** A tapped card opens through the unlock and ad gate of BaseResourceFragment. */
    private val itemListener = object : ListItemClickListener {
        override fun onItemClick(position: Int) {
            val activity = activity ?: return
            val brief = getBriefAt(this@SourceListFragment, position) ?: return
            openCard(activity, brief, listType, position)
        }
    }

    /** Keys SourceHideObserver was told to leave out (downloaded themes, when remote config asks). */
    @JvmField
    var hiddenKeys: Set<String> = emptySet()

    /**
     * Free-use still-wallpaper lists drop entries whose wallpaperType is 6. Entries under
     * hiddenKeys are dropped too; otherwise the list is returned unchanged.
     */
    suspend fun convertInitialList(list: List<SourceBrief>): List<SourceBrief> {
        val type = listType
        val hidden = hiddenKeys
        val shown = if (hidden.isEmpty()) list else list.filter { it.key !in hidden }
        if (this.freeUse && type == ContentType.STILL_WALLPAPER) {
            return shown.filter { it.wallpaperType != 6 }
        }
        return shown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity = activity ?: return
        // A missing type defaults to THEME for a category page and STILL_WALLPAPER otherwise. An
        // unknown name makes valueOf throw IllegalArgumentException.
        imageFile = arguments?.getString("EXTRA_IMAGE_FILE")
        isFromImageFile = !imageFile.isNullOrEmpty()
        isCategoryMode = arguments?.getBoolean("is_category_mode", true) ?: true
        val defaultType = if (isCategoryMode && !isFromImageFile) ContentType.THEME else ContentType.STILL_WALLPAPER
        listType = ContentType.valueOf(arguments?.getString("list_type") ?: defaultType.name)
        searchWord = arguments?.getString("list_key") ?: ""
        listKey = arguments?.getString("list_key")
        // freeUse must be set before the factory is built, because convertInitialList reads it.
        freeUse = arguments?.getBoolean("free_use") ?: false
        // ViewModelProvider keys a model by "androidx.lifecycle.ViewModelProvider.DefaultKey:" and
        // the class's qualified name, so other lookups through the default key get this same
        // instance; local and anonymous classes can not be ViewModels and get none.
        model = if (isFromImageFile)
            ViewModelProvider(this, AppViewModelFactory(activity.application, 4))[ImageSearchViewModel::class.java]
        else if (isCategoryMode)
            ViewModelProvider(this, SearchViewModelFactory(activity.application, listType, listKey, ::convertInitialList))[SourceRepository::class.java]
        else
            ViewModelProvider(this, SourceBriefSearchFactory(activity.application, listType, searchWord))[SourceBriefSearchProvider::class.java]
        groupIndex = arguments?.getInt("list_position") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StepViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment. Detaching it here stops the old
        // RecyclerView from being kept after the view is destroyed.
        super.onDestroyView()
        (binding.recyclerView as RecyclerView).adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: Context? = activity
        if (activity == null) {
            return
        }
        // Shared with the big theme span lookup. The column count is 3 only when freeUse is off
        // and MainActivity.threeColumnGrid is set; icon lists have 2 and widget lists 3.
        val spanCount = Ref.IntRef()
        spanCount.element = when (listType) {
            ContentType.ICON -> 2
            ContentType.WIDGET -> 3
            else -> if (!freeUse && MainActivity.threeColumnGrid) 3 else 2
        }
        // Tablets double the column count, for example from 3 columns to 6.
        if (BatteryCapacityUtils.isTablet(activity)) {
            spanCount.element *= 2
        }
        val gridLayoutManager = GridLayoutManager(activity, spanCount.element)
        // Widget, theme and big theme lists get their own span lookup, with span indexes cached.
        // Only the big theme lookup is given the final column count.
        when (listType) {
            ContentType.WIDGET -> {
                val lookup = SpanSpanSizeLookup(activity, 3)
                lookup.isSpanIndexCacheEnabled = true
                gridLayoutManager.spanSizeLookup = lookup
            }
            ContentType.THEME -> {
                val lookup = ThemeSpanSizeLookup(2)
                lookup.isSpanIndexCacheEnabled = true
                gridLayoutManager.spanSizeLookup = lookup
            }
            ContentType.BIG_THEME -> {
                val lookup = WidgetSpanSizeLookup(this, spanCount.element)
                lookup.isSpanIndexCacheEnabled = true
                gridLayoutManager.spanSizeLookup = lookup
            }
            else -> {
            }
        }
        (binding.recyclerView as RecyclerView).setLayoutManager(gridLayoutManager)
        (binding.recyclerView as RecyclerView).setHasFixedSize(true)
        // Unit 1 is COMPLEX_UNIT_DIP. A category page uses 4dp: at density 3.0 that gives 12 px,
        // and any fraction is truncated. Search results use 5dp: at density 2.0 that gives 10px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isCategoryMode && !isFromImageFile) 4f else 5f, activity.resources.displayMetrics).toInt()
        (binding.recyclerView as RecyclerView).addItemDecoration(GridSpacingDecoration(padding, padding, 2))
        (binding.recyclerView as RecyclerView).adapter = if (isFromImageFile) gridAdapter.value else listAdapter.value
        // Image mode shows its own loading view from loadImageFile. This shows the loading state
        // and also subscribes to the data list.
        if (!isFromImageFile) {
            showLoadingState()
        }
        // The retry button reloads a category page's list and shows the loading state again
        // (ClickDispatcher4 kind 14).
        (binding.noDataView as ListNoDataView).setButtonOnClickListener(
            if (isFromImageFile) View.OnClickListener { loadImageFile() } else ClickDispatcher4(this, 14)
        )
        if (isFromImageFile) {
            gridAdapter.value.listener = itemListener
        } else {
            listAdapter.value.listener = listItemListener
        }
        if (isFromImageFile) {
            loadImageFile()
        }
        if (listType == ContentType.THEME || listType == ContentType.BIG_THEME) {
            val config = RemoteConfigManager.getInstance()
            // A default for this key must be registered, because a missing one fails the non-null
            // assertion.
            val defaultValue = config.defaults["android_hide_downloaded_theme"]!!
            if (config.getBoolValue("android_hide_downloaded_theme", defaultValue as Boolean)) {
                // The observer is tied to the view lifecycle, so it is dropped when the view is
                // destroyed.
                CollectionUtils.downloadedThemes.observe(viewLifecycleOwner, ObserverWrapper(18, SourceHideObserver(this, 1)))
            }
        }
        // Update events are observed only when the model is a SourceRepository that has
        // updateEvent set.
        val repository = model as? SourceRepository ?: return
        val updateEvent = repository.updateEvent ?: return
        updateEvent.observe(viewLifecycleOwner, ObserverWrapper(18, SourceHideObserver(this, 0)))
    }

    private fun loadImageFile() {
        val imageFile = imageFile
        val imageProvider = model as? ImageSearchViewModel
        // With no path, or a model that is not an image search model, the empty state shows right
        // away.
        if (imageFile.isNullOrEmpty() || imageProvider == null) {
            showEmptyState()
            return
        }
        showLoadingState()
        // Tied to the view lifecycle, so the search is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = imageProvider.similarSearch(File(imageFile), listType.typeId, null)
            withContext(Dispatchers.Main) {
                // A failed search or null data falls back to the no-data view.
                val list = ((result as? ResultState<*>)?.data as? SearchList)
                    ?.typeList?.get(listType.typeId.toString())
                if (list != null) {
                    gridAdapter.value.submitList(list)
                    (binding.loadingView as LoadingIndicatorView).visibility = View.GONE
                    (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
                } else {
                    showEmptyState()
                }
            }
        }
    }

    private fun getItemCount(): Int {
        // Counts from the adapter attached for the current mode.
        return if (isFromImageFile) gridAdapter.value.items.size else listAdapter.value.itemCount
    }

    override fun canGoBack(): Boolean {
        // Category pages allow the back-to-list ad; search results do not.
        return this.backEnabled && isCategoryMode && !isFromImageFile
    }

    /**
     * Refreshes only the changed row, in whichever adapter is attached.
     */
    override fun onBriefUnlocked(position: Int) {
        if (isFromImageFile) {
            gridAdapter.value.notifyItemChanged(position)
        } else {
            listAdapter.value.notifyItemChanged(position)
        }
    }

    fun getAdapter(): SourceBriefListAdapter = listAdapter.value

    /** Opens a tapped card (DelegatingAdapter) through the unlock and ad gate. */
    fun openItem(activity: Activity, brief: SourceBrief, type: ContentType, position: Int) {
        openCard(activity, brief, type, position)
    }

    /** Shows the loading state again, after the retry button reloaded the list. */
    fun refresh() {
        showLoadingState()
    }

    /**
     * Disables the retry button while loading. The model's load state then shows the list, or the
     * no-data view after a failed load.
     */
    fun showLoadingState() {
        (binding.loadingView as LoadingIndicatorView).visibility = View.VISIBLE
        (binding.noDataView as ListNoDataView).visibility = View.GONE
        (binding.recyclerView as RecyclerView).visibility = View.GONE
        (binding.noDataView as ListNoDataView).isEnabled = false
        // A SourceRepository's list is replaced on retry (initSourceList), so it is subscribed
        // again each time. The list observer is bound to the view lifecycle owner, so it stops
        // with the view.
        val sourceList = (model as? SourceBriefSearchProvider)?.sourceList ?: (model as? SourceRepository)?.sourceList
        (sourceList as LiveData<*>?)?.observe(viewLifecycleOwner, DispatchingObserver(this, 5))
        val loadState = (model as? SourceBriefSearchProvider)?.loadState ?: (model as? SourceRepository)?.loadState
        (loadState as LiveData<*>?)?.observe(viewLifecycleOwner, Observer<Any?> {
            if (it is LoadState.Error) {
                showEmptyState()
            } else if (it == LoadState.Success) {
                (binding.loadingView as LoadingIndicatorView).visibility = View.GONE
                (binding.noDataView as ListNoDataView).visibility = View.GONE
                (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
            }
        })
    }

    private fun showEmptyState() {
        (binding.noDataView as ListNoDataView).visibility = View.VISIBLE
        (binding.recyclerView as RecyclerView).visibility = View.GONE
        (binding.loadingView as LoadingIndicatorView).visibility = View.GONE
        (binding.noDataView as ListNoDataView).isEnabled = true
    }

    companion object {
        @JvmStatic
        fun getBriefAt(fragment: SourceListFragment, position: Int): SourceBrief? {
            // Out-of-range positions, such as -1 or one equal to the item count, return null.
            if (position < 0 || position >= fragment.getItemCount()) {
                return null
            }
            return if (fragment.isFromImageFile) fragment.gridAdapter.value.items[position] as SourceBrief
            else fragment.listAdapter.value.getItem(position)
        }
    }
}

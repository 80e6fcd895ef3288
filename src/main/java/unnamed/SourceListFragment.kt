package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.elbelix.plugin.views.LoadingIndicatorView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Search results in one of three modes. An image file path takes priority over category mode, and
 * category mode over plain keyword search.
 */
class SourceListFragment : SourceBriefHandler() {

    private lateinit var searchWord: String
    private lateinit var binding: StepViewBinding
    private lateinit var listType: ContentType
    private var imageFile: String? = null
    private var isCategoryMode = false
    private var isFromImageFile = false

    /**
     * Adapters are built lazily, so the one for the unused mode is only created if something asks
     * for it.
     */
    private val listAdapter = lazy(::SourceBriefListAdapter)
    private val gridAdapter = lazy(::GridAdapter)

    private val selectionListener = DiySelectionListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity = activity ?: return
        // A missing type defaults to STILL_WALLPAPER. An unknown name makes valueOf throw
        // IllegalArgumentException.
        listType = ContentType.valueOf(arguments?.getString("list_type") ?: ContentType.STILL_WALLPAPER.name)
        searchWord = arguments?.getString("list_key") ?: ""
        imageFile = arguments?.getString("EXTRA_IMAGE_FILE")
        isFromImageFile = !imageFile.isNullOrEmpty()
        isCategoryMode = arguments?.getBoolean("is_category_mode", false) ?: false
        model = if (isFromImageFile)
            ViewModelProvider(this, ViewModelFactory(activity.application, 4))[ImageSearchViewModel::class.java]
        else if (isCategoryMode)
            ViewModelProvider(this, SearchViewModelFactory(activity.application, listType, searchWord, null))[SourceRepository::class.java]
        else
            ViewModelProvider(this, SourceBriefSearchFactory(activity.application, listType, searchWord))[SourceBriefSearchProvider::class.java]
        arguments?.getInt("list_position")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StepViewBinding.inflate(inflater)
        return binding.root as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: Context? = activity
        if (activity == null) {
            return
        }
        // shared with the big theme span lookup
        val spanCount = Ref.IntRef()
        spanCount.element = 2
        if (BatteryCapacityUtils.isLargeScreen(activity)) {
            // Two columns, or four on large screens.
            spanCount.element *= 2
        }
        (binding.recyclerView as RecyclerView).setLayoutManager(GridLayoutManager(activity, spanCount.element).also {
            when (listType) {
                ContentType.WIDGET -> it.spanSizeLookup = WidgetSpanSizeLookup(activity, 2).apply { isSpanIndexCacheEnabled = true }
                ContentType.THEME -> it.spanSizeLookup = ThemeSpanSizeLookup(1).apply { isSpanIndexCacheEnabled = true }
                ContentType.BIG_THEME -> it.spanSizeLookup = BigThemeSpanSizeLookup(this, spanCount).apply { isSpanIndexCacheEnabled = true }
                else -> {}
            }
        })
        (binding.recyclerView as RecyclerView).setHasFixedSize(true)
        // 5dp in pixels, truncated. At density 2.0 this gives 10px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, activity.resources.displayMetrics).toInt()
        (binding.recyclerView as RecyclerView).addItemDecoration(GridSpacingDecoration(padding, padding, 2))
        (binding.recyclerView as RecyclerView).adapter = if (isFromImageFile) gridAdapter.getValue() else listAdapter.getValue()
        // Image mode shows its own loading view from loadImageFile.
        if (!isFromImageFile) {
            showLoading()
        }
        (binding.noDataView as ListNoDataView).setButtonOnClickListener {
            if (isFromImageFile) {
                loadImageFile()
            } else {
                showLoading()
            }
        }
        if (isFromImageFile) {
            gridAdapter.getValue().listener = selectionListener
        } else {
            listAdapter.getValue().listener = selectionListener
        }
        if (isFromImageFile) {
            loadImageFile()
        } else {
            val listState = (model as? SourceBriefSearchProvider)?.listState ?: (model as? SourceRepository)?.listState
            listState?.observe(viewLifecycleOwner) { tuple: SourceBriefDataSource.GridParams ->
                var isUpdate = true
                val list = tuple.list
                // A null list leaves the adapter contents as they are.
                if (list != null) {
                    isUpdate = tuple.status == Status.SUCCESS && list.isEmpty()
                    listAdapter.getValue().submitList(list)
                }
                if (isUpdate) {
                    showLoading()
                } else {
                    showEmptyState()
                }
            }
        }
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
        showLoading()
        // Tied to the view lifecycle, so the search is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = imageProvider.search(imageFile)
            withContext(Dispatchers.Main) {
                // A failed search or null data falls back to the no-data view.
                if (result.status == Status.SUCCESS && result.data != null) {
                    gridAdapter.getValue().submitList(result.data)
                } else {
                    showEmptyState()
                }
            }
        }
    }

    private fun getItemCount(): Int {
        // Counts from the adapter attached for the current mode.
        return if (isFromImageFile) gridAdapter.getValue().items.size else listAdapter.getValue().i.a()
    }

    override fun canGoBack(): Boolean {
        return false
    }

    /**
     * Refreshes only the changed row, in whichever adapter is attached.
     */
    override fun onBriefUnlocked(adapterPosition: Int) {
        if (isFromImageFile) {
            gridAdapter.getValue().notifyItemChanged(adapterPosition)
        } else {
            listAdapter.getValue().notifyItemChanged(adapterPosition)
        }
    }

    /**
     * Disables the retry button while loading. showEmptyState enables it again.
     */
    private fun showLoading() {
        (binding.loadingView as LoadingIndicatorView).visibility = View.VISIBLE
        (binding.noDataView as ListNoDataView).visibility = View.GONE
        (binding.recyclerView as RecyclerView).visibility = View.GONE
        (binding.noDataView as ListNoDataView).isEnabled = false
        (model as? SourceBriefSearchProvider)?.mDataList?.observe(viewLifecycleOwner) {
            // A network error in the search model's data replaces the loading view with the
            // no-data view.
            if (it == StatusRaw.NetworkError) {
                showEmptyState()
            }
        } ?: (model as? SourceRepository)?.mDataList?.observe(viewLifecycleOwner) {
            if (it == StatusRaw.NetworkError) {
                showEmptyState()
            }
        }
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
            return if (fragment.isFromImageFile) fragment.gridAdapter.getValue().items[position] as SourceBrief
            else fragment.listAdapter.getValue().getItem(position)
        }
    }
}

package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.elbelix.plugin.views.LoadingIndicatorView

class SourceListFragment : BaseResourceFragment() {
    private lateinit var binding: ComponentBuilder

    private lateinit var listType: ContentType

    private var listKey: String? = null

    private val adapterLazy = lazy(ProviderLambda(this, 2))

    private val backEnabled: Boolean = true

    private val itemListener: ObjectListView = ObjectListView(this)

    suspend fun convertInitialList(list: List<SourceBrief>): List<SourceBrief> {
        val type = listType
        // Free-use still-wallpaper lists drop entries whose wallpaperType is 6. Every other case
        // returns the list unchanged.
        if (this.freeUse && type == ContentType.STILL_WALLPAPER) {
            return list.filter { it.wallpaperType != 6 }
        }
        return list
    }

    override fun canGoBack(): Boolean =
        this.backEnabled

    override fun onBriefUnlocked(position: Int) {
        this.getAdapter().notifyItemChanged(position)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val activity = this.getActivity()
        if (activity == null)
            return
        // A missing list_type falls back to THEME. A name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        this.listType = this.getArguments()?.getString("list_type")
            ?.let(ContentType::valueOf) ?: ContentType.THEME
        this.listKey = this.getArguments()?.getString("list_key")
        // freeUse must be set before the factory is built, because convertInitialList reads it.
        this.freeUse = this.getArguments()?.getBoolean("free_use") ?: false
        val application = activity.getApplication()
        val factory = SearchViewModelFactory(
            application,
            listType,
            listKey,
            ::convertInitialList,
        )
        val provider =
            yz7(this.getViewModelStore(), factory, this.getDefaultViewModelCreationExtras())
        val modelClass = SourceRepository::class
        val qualifiedName = modelClass.qualifiedName
        if (qualifiedName != null) {
            // This is the same key format ViewModelProvider uses for a class's default key, so
            // other lookups through the default key get this same instance.
            this.viewModel = provider.G(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                modelClass
            ) as ThemeUnlockViewModel
            this.getArguments()?.getInt("list_position")
            return
        }
        // qualifiedName is null only for local and anonymous classes, and such classes get no
        // model.
        wo9.d("Local and anonymous classes can not be ViewModels")
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        this.binding = ComponentBuilder.inflate(layoutInflater)
        return binding.root as ConstraintLayout
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment. Detaching it here stops the old
        // RecyclerView from being kept after the view is destroyed.
        super.onDestroyView()
        (this.binding.recyclerView as RecyclerView).setAdapter(null)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val activity = this.getActivity()
        if (activity == null)
            return
        val isTablet: Boolean = BatteryCapacityUtils.isTablet(activity)
        // list types with ordinal 13 and 14 have a fixed column count
        var i: Int = when (this.listType.ordinal) {
            13 -> 2
            14 -> 3
            else -> {
                val ordinal = this.listType.ordinal
                val threeColumns = if (!this.freeUse && ordinal != 13 && ordinal != 14) {
                    MainActivity.threeColumnGrid
                } else {
                    false
                }
                // The column count is 3 only when freeUse is off and MainActivity.threeColumnGrid
                // is set.
                if (!threeColumns) 2 else 3
            }
        }
        // Tablets double the column count, for example from 3 columns to 6.
        if (isTablet) {
            i *= 2
        }
        val gridLayoutManager = GridLayoutManager(i)
        when (this.listType) {
            ContentType.WIDGET -> {
                val lookup = SpanSpanSizeLookup(activity, 3)
                lookup.c = true
                gridLayoutManager.k = lookup
            }
            ContentType.THEME -> {
                val lookup = ThemeSpanSizeLookup(2)
                lookup.c = true
                gridLayoutManager.k = lookup
            }
            ContentType.BIG_THEME -> {
                // Only the BIG_THEME lookup is given the final column count i.
                val lookup = WidgetSpanSizeLookup(this, i)
                lookup.c = true
                gridLayoutManager.k = lookup
            }
            else -> {
            }
        }
        (this.binding.recyclerView as RecyclerView).setLayoutManager(gridLayoutManager)
        (this.binding.recyclerView as RecyclerView).setHasFixedSize(true)
        // Unit 1 is COMPLEX_UNIT_DIP. 4dp at density 3.0 gives 12 px, and any fraction is
        // truncated.
        val v = TypedValue.applyDimension(
            1,
            4.0f,
            activity.getResources().getDisplayMetrics()
        ).toInt()
        (this.binding.recyclerView as RecyclerView).addItemDecoration(GridSpacingDecoration(v, v, 2))
        (this.binding.recyclerView as RecyclerView).setAdapter(this.getAdapter())
        // This shows the loading state and also subscribes to the data list.
        this.showLoadingState()
        (this.binding.emptyView as ListNoDataView).setButtonOnClickListener(
            ClickActionHandler(
                this,
                14
            )
        )
        this.getAdapter().listener = this.itemListener
        val listType3 = this.listType
        if (listType3 == ContentType.THEME || listType3 == ContentType.BIG_THEME) {
            val config = TrackKind.getInstance()
            // A default for this key must be registered, because a missing one fails the non-null
            // assertion.
            val defaultValue = config.defaults["android_hide_downloaded_theme"]!!
            if (config.getBoolean("android_hide_downloaded_theme", defaultValue as Boolean)) {
                val a = CollectionUtils.downloadedThemes
                val viewLifecycleOwner = this.getViewLifecycleOwner()
                val hn = HideListener(this, 1)
                // The observer is tied to the view lifecycle, so it is dropped when the view is
                // destroyed.
                a.e(viewLifecycleOwner, LifecycleListener(18, hn))
            }
        }
        val j5 = this.getModel()
        // Update events are observed only when the model is a SourceRepository that has
        // updateEvent set.
        if (j5 !is SourceRepository)
            return
        val g3 = j5.updateEvent
        if (g3 == null)
            return
        val viewLifecycleOwner2 = this.getViewLifecycleOwner()
        val hn2 = HideListener(this, 0)
        g3.e(viewLifecycleOwner2, LifecycleListener(18, hn2))
    }

    fun showLoadingState() {
        (this.binding.loadingView as LoadingIndicatorView).visibility = 0
        (this.binding.emptyView as ListNoDataView).visibility = 8
        (this.binding.recyclerView as RecyclerView).visibility = 8
        (this.binding.emptyView as ListNoDataView).setEnabled(false)
        val j = this.getModel()
        if (j !is SourceRepository) return
        // The list observer is bound to the view lifecycle owner, so it stops with the view.
        j.mDataList.e(this.getViewLifecycleOwner(), DispatchingObserver(this, 5))
    }

    fun getAdapter(): ListAdapter =
        this.adapterLazy.value as ListAdapter
}

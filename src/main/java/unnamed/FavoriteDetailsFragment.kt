/*
 * Shows the favorites of one content type in a grid and lets the user pick items for deletion. The
 * view model's favorites LiveData feeds the list, and the loading indicator hides on its first
 * emission. Delete mode is entered through onItemsChanged and left through refresh. Both keep
 * panelState, the adapter's delete flag and the action button's visibility in step, so these two
 * calls decide which state the inherited list screen shows.
 */
package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.elbelix.plugin.views.LoadingIndicatorView
import com.themekit.widgets.themes.R
import java.util.Objects

class FavoriteDetailsFragment : BillListFragment() {

    private val favoriteList = ArrayList<Any>()
    /**
     * The lazy handle is kept so getAdapter and the delegated property return the same single
     * adapter, created on first use.
     */
    private val adapterLazy = lazy { ConfigWrapper() }
    private val favoritesAdapter: ConfigWrapper by adapterLazy
    val pageKey: String = "A_FAVORITES_DETAILS"
    private lateinit var favoriteModel: FavoriteModel
    @JvmField var itemType: ContentType = ContentType.THEME

    fun getAdapter(): ConfigWrapper = adapterLazy.value

    /**
     * Leaves delete mode only if a panel is open, then passes null to the click listener.
     */
    override fun refresh() {
        if (panelState != ChooserMode.CLOSE) {
            favoritesAdapter.setDeleteMode(false)
            panelState = ChooserMode.CLOSE
            (binding.actionView as TextView).isVisible = false
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String = getString(R.string.delete_title)

    override fun getDialogMessage(): String = pageKey

    /**
     * A second call while already deleting changes nothing; otherwise the button starts at a count
     * of zero and stays disabled until the selection listener reports a choice.
     */
    override fun onItemsChanged() {
        if (panelState == ChooserMode.DELETE) {
            return
        }
        favoritesAdapter.setDeleteMode(true)
        panelState = ChooserMode.DELETE
        (binding.actionView as TextView).isVisible = true
        (binding.actionView as TextView).text = getString(R.string.chosen_n_theme, 0)
        (binding.actionView as TextView).isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val host = activity ?: return
        val viewModelProvider = ViewModelProvider(this, AppViewModelFactory(
            Objects.requireNonNull(host.application), 2
        ))
        favoriteModel = viewModelProvider[FavoriteModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle or key falls back to type 0 before mapping to ContentType.
        val type = arguments?.getInt("arg_type", 0) ?: 0
        itemType = ContentType.fromValue(type)
        val actvity = activity ?: return
        // Tablets get four columns and other devices two; the same count sizes the spacing
        // decoration.
        val spanCount = if (BatteryCapacityUtils.isTablet(actvity)) 4 else 2
        val manager = GridLayoutManager(actvity, spanCount)
        if (itemType == ContentType.WIDGET) {
            manager.spanSizeLookup = WidgetSpanSizeLookup(actvity, 1)
        }
        (binding.recyclerView as RecyclerView).layoutManager = manager
        // This is 4 dp in pixels for this screen, truncated; at density 2.75 that is 11 px.
        val space = if (itemType == ContentType.ICON) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                actvity.resources.displayMetrics
            ).toInt()
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                actvity.resources.displayMetrics
            ).toInt()
        }
        val spacingDecoration = GridSpacingDecoration(space, space, spanCount)
        // Removes the decoration at index 0, if there is one, before adding the new one, so
        // repeated onViewCreated calls on the same RecyclerView do not stack spacing.
        if ((binding.recyclerView as RecyclerView).itemDecorationCount > 0) {
            (binding.recyclerView as RecyclerView).removeItemDecorationAt(0)
        }
        (binding.recyclerView as RecyclerView).addItemDecoration(spacingDecoration)
        (binding.recyclerView as RecyclerView).adapter = favoritesAdapter
        (binding.loadingView as LoadingIndicatorView).isVisible = true
        (binding.recyclerView as RecyclerView).isVisible = false
        // The loading view stays until the first emission; each emission replaces the list with
        // only the items of itemType (DispatchingLambda2 kind 24: themes under both their type codes).
        favoriteModel.getFavorites().observe(viewLifecycleOwner) {
            (binding.loadingView as LoadingIndicatorView).isVisible = false
            DispatchingLambda2(this, 24).invoke(it)
        }
        (binding.noDataView as ListNoDataView).setButtonOnClickListener(ClickDispatcher2(this, 1))
        // The action button counts the chosen items and deletes only when there is one.
        favoritesAdapter.selectionListener = { count ->
            (binding.actionView as TextView).text = getString(R.string.chosen_n_theme, count)
            (binding.actionView as TextView).isEnabled = count > 0
        }
        favoritesAdapter.itemListener = TypedDelegate(this, 7)
    }
}

/*
 * Shows a grid of widget entries for one app widget id, reading the id and size from the fragment
 * arguments in onCreate. onCreateView binds the three required child views or throws.
 * onViewCreated then sets up the RecyclerView with a grid layout, spacing and an adapter, and
 * observes a Room LiveData on the myWidget table for the view's lifetime, so the list refreshes
 * when that table changes.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.themekit.widgets.themes.R

class WidgetConfigFragment : Fragment() {
    lateinit var binding: ViewBindings
    lateinit var adapter: WidgetAdapter
    /**
     * -1 means no id, and onViewCreated sets nothing up while the id is negative.
     */
    var appWidgetId = -1
    var widgetSize = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both fall back to the defaults, which are -1 for the
        // id and 1 for the size.
        appWidgetId = arguments?.getInt("appWidgetId", -1) ?: -1
        widgetSize = arguments?.getInt("com.themekit.widgets.themes.widget.size", 1) ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent and not attached, because the fragment adds the
        // view that onCreateView returns.
        val root = inflater.inflate(R.layout.fragment_my_widget, null as ViewGroup?, false)
        // missingId always names the view currently being looked up, so if the progress bar is
        // absent the exception reports R.id.loading.
        var missingId = R.id.empty
        val emptyView = ViewFinder.findChildViewById(R.id.empty, root) as TextView?
        if (emptyView != null) {
            missingId = R.id.loading
            val loadingProgress = ViewFinder.findChildViewById(R.id.loading, root) as ProgressBar?
            if (loadingProgress != null) {
                missingId = R.id.rv_widget
                val recyclerView = ViewFinder.findChildViewById(R.id.rv_widget, root) as RecyclerView?
                if (recyclerView != null) {
                    // The layout root has to be a ConstraintLayout, and any other root type fails
                    // this cast.
                    val layout = root as ConstraintLayout
                    this.binding = ViewBindings(layout, emptyView, loadingProgress, recyclerView)
                    return layout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context: Context? = activity
        // With no activity or no valid id, the method returns before adapter is assigned, so the
        // lateinit field stays unset.
        if (context == null || appWidgetId < 0) {
            return
        }

        val hostContext = this.activity
        if (hostContext != null) {
            // Both id lists start empty rather than null (the holders read them on every bind).
            val adapter2: WidgetAdapter = WidgetAdapter().apply { selectedIds = emptySet<String>(); lockedIds = emptySet<String>() }
            this.adapter = adapter2

            val spanCount: Int
            // Size 2 gives a single column, and every other size, the default 1 included, gives
            // two.
            if (widgetSize == 2) {
                spanCount = 1
            } else {
                spanCount = 2
            }
            // 4 dp is converted to pixels for the current density and then truncated, so a density
            // of 2.75 gives 4 × 2.75 = 11 px.
            val padding: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4.0f,
                context.getResources().getDisplayMetrics()
            ).toInt()
            binding.recyclerView.setLayoutManager(
                GridLayoutManager(context, spanCount)
            )
            binding.recyclerView.addItemDecoration(
                GridSpacingDecoration(padding, padding, 2)
            )
            binding.recyclerView.setAdapter(adapter)
            adapter.onRemoteItemClickListener = TaskHolder(hostContext, this, false, 13)

            val source: MyWidgetDao = ServiceLocator.database().myWidgetDao()
            val size = widgetSize

            // Room's invalidation tracker runs DiyWidgetLambda again with this size and dao
            // whenever the myWidget table changes, and emits the new result.
            val webItems = source.database.getInvalidationTracker().createLiveData(
                arrayOf<String?>("myWidget"),
                DiyWidgetLambda(size, source)
            )

            val viewLifecycleOwner = this.getViewLifecycleOwner()

            val callback: ListCallback = ListCallback(this, 13)
            // The observer is bound to the view lifecycle rather than the fragment's, so updates
            // stop when the view is destroyed and a recreated view gets a new observer.
            webItems.observe(viewLifecycleOwner, ObserverWrapper(13, callback))
        }
    }
}

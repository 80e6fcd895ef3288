/*
 * Shows an icon pack's icons in a grid and installs the chosen icons, or sends the user to the
 * coin screen. onCreateView builds the binding from three required child views. onViewCreated
 * reads that binding to set up the grid, then runs iconInstallCollect on the IO dispatcher.
 * initViews hands the binding's progress bar and message view to inherited fields. installIcon has
 * three paths: install the adapter's selected items, launch InstallIconAction once pinned
 * shortcuts are known to be supported, or open the coin screen.
 */
package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.themekit.widgets.themes.R
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Depends on the inherited members key, adapter, selectAllFlag, isFiltered and pendingCount, and
 * reads binding in onViewCreated and initViews.
 */
class IconInstallFragment : IconPickerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with no parent and is not attached; the fragment attaches the
        // returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_icon_install, null as ViewGroup?, false)
        // id always holds the ID being searched for, so a failed lookup logs the first missing
        // view and skips the rest.
        var id = R.id.app_select
        val messageView = ViewFinder.findChildViewById<View>(id, rootView) as TextView?
        if (messageView != null) {
            id = R.id.loading
            val progressBar = ViewFinder.findChildViewById<View>(id, rootView) as ProgressBar?
            if (progressBar != null) {
                id = R.id.rv_icons
                val recyclerView = ViewFinder.findChildViewById<View>(id, rootView) as RecyclerView?
                if (recyclerView != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // throws ClassCastException here.
                    val rootLayout = rootView as ConstraintLayout
                    this.binding = FragmentIconInstallBinding(rootLayout, messageView, progressBar, recyclerView)
                    return rootLayout
                }
            }
        }
        val missingId = rootView.resources.getResourceName(id)
        ErrorLogger.logError("Missing required view with ID: " + missingId)
        // Returning null leaves binding unset, so any later read of it throws.
        return null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = getActivity() ?: return
        // An empty key stops setup before the layout manager, adapter and load are attached, so
        // the list stays empty.
        if (key.length == 0) {
            return
        }
        // Tablets get two columns and other devices one.
        val spanCount = if (BatteryCapacityUtils.isTablet(context)) 2 else 1
        binding.recyclerView.setLayoutManager(GridLayoutManager(context, spanCount))
        val displayMetrics = context.getResources().displayMetrics
        // 4dp becomes 8px at density 2.0.
        val spacingPx =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, displayMetrics).toInt()
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(spacingPx, 0, 2))
        binding.recyclerView.setAdapter(adapter)
        // Loads the pack's icons off the main thread once the views are set up.
        ListFactory.scopeOf(this).launch(Dispatchers.IO) { iconInstallCollect(this@IconInstallFragment) }
    }

    /**
     * binding is lateinit, so this throws UninitializedPropertyAccessException if it runs before
     * onCreateView has set the binding.
     */
    override fun initViews() {
        progressBar = binding.progressBar
        selectAllView = binding.messageView
    }

    suspend fun loadAppMap(): List<DiyIconPackItem> {
        val context = getActivity() ?: return emptyList()
        val selectedItems = (Collections.unmodifiableList(adapter.items) as List<DiyIconPackItem>?) ?: return emptyList()
        // Items are keyed by packageName; when two items share a package name, the last one wins.
        val itemMap = selectedItems.associateBy { it.packageName }
        // The result is cast to MutableList, so any other return type throws ClassCastException.
        return runInContext(
            CoroutineContextHolder.getDefaultContext(),
            BackgroundTaskCoroutine3(
                itemMap,
                context,
                this,
                null,
                5
            )
        ) as MutableList<DiyIconPackItem>
    }

    fun installIcon(totalCount: Int) {
        val context = getActivity() ?: return
        // In select-all or filtered mode, only the adapter's selected items are installed, and an
        // empty selection shows a prompt instead.
        if (selectAllFlag || isFiltered) {
            val selectedItems = adapter.getSelectedItems() as List<DiyIconPackItem>
            if (selectedItems.isEmpty()) {
                Toast.makeText(context, R.string.please_select, Toast.LENGTH_SHORT)
                    .show()
            } else {
                installIcons(selectedItems)
            }
            // The event is logged whether or not anything was selected.
            AnalyticsLogger.logEvent("${IconPickerFragment.tag}_InstallAll")
            return
        }
        // With pendingCount 5 and totalCount 5, installing goes ahead; with pendingCount 3, the
        // coin screen opens instead.
        if (pendingCount >= totalCount) {
            // Without pinned-shortcut support, the user sees an error and nothing is launched.
            if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                Toast.makeText(context, R.string.shortcut_error_not_support, Toast.LENGTH_LONG)
                    .show()
                return
            }
            ListFactory.scopeFor(this).launchWithDefaultDispatcherAndMain(
                CoroutineContextHolder.getDefaultContext(), InstallIconAction(this, totalCount, null)
            )
            return
        }
        AdHelper.startCoinsActivity(context, "icon_unlock_coin")
    }

    companion object
    {
        // A fixed list of twelve icon name strings.
        val iconNames: List<String> = ListFactory.listOf(
            "icon_amazon", "icon_gmail", "icon_google", "icon_health", "icon_books",
            "icon_calculator", "icon_calendar", "icon_camera", "icon_chrome", "icon_wallet",
            "icon_clock", "icon_contacts"
        )
    }

    /**
     * Set only when onCreateView finds all three views.
     */
    lateinit var binding: FragmentIconInstallBinding

}

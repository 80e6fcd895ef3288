/*
 * Shows the downloaded widgets kept in local storage as a grid, and lets the user switch into a
 * delete-selection mode. onViewCreated sets up the grid, the empty-state view and the click
 * handlers, shows the loading indicator, hides the list and starts loadLocalWidgets on the IO
 * dispatcher. loadLocalWidgets groups widget directories into families, deletes the families it is
 * asked to remove, keeps the newest directory of each remaining family, and hands the sorted items
 * to tasks run in the main context. refresh and onItemsChanged move panelState between CLOSE and
 * DELETE and keep the adapter's selection mode and the action view in step with it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.elbelix.plugin.views.LoadingIndicatorView
import com.themekit.widgets.themes.R
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyDownloadWidgetFragment : BillListFragment() {
    @JvmField
    val fragmentTag = "A_My_Download_Widget"
    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(ValueSupplier2(3))
    @JvmField
    var widgetLoader: NotificationSetupDialog? = null

    /**
     * Leaves delete mode. It acts only when the panel is not already CLOSE, so repeated calls do
     * not hide the action view again or call clickListener again with a null view.
     */
    override fun refresh() {
        if (panelState != ChooserMode.CLOSE) {
            getViewModel().setSelectionMode(false)
            panelState = ChooserMode.CLOSE
            (binding.actionView as TextView).visibility = View.GONE
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String {
        return getString(
            R.string.delete_res_title,
            getString(R.string.traffic_redirecton_widgets)
        )
    }

    override fun getDialogMessage(): String {
        return fragmentTag
    }

    /**
     * Enters delete mode once. The action view starts out disabled and shows a count of 0 chosen
     * widgets.
     */
    override fun onItemsChanged() {
        if (panelState != ChooserMode.DELETE) {
            getViewModel().setSelectionMode(true)
            panelState = ChooserMode.DELETE
            (binding.actionView as TextView).visibility = View.VISIBLE
            (binding.actionView as TextView).text = getString(
                R.string.chosen_n_res,
                0,
                getString(R.string.traffic_redirecton_widgets)
            )
            (binding.actionView as TextView).isEnabled = false
        }
    }

    fun getViewModel(): DownloadAdapter {
        return viewModelLazy.value as DownloadAdapter
    }

    /**
     * The `?: ""` fallback never applies, because items with a null or empty key are filtered out
     * first.
     */
    fun getSelectedKeys(): ArrayList<String>? {
        val items: List<SourceBrief>? = Collections.unmodifiableList(getViewModel().items)
        return items
            ?.filter { it.isSelected && !it.key.isNullOrEmpty() }
            ?.map { it.key ?: "" } as ArrayList<String>?
    }

    /**
     * Meant to run off the main thread, and returns Unit at once when the fragment has no
     * activity. If the widget directory exists and yields at least one item, the items are passed
     * to the main context through CoroutineActionLambda. In every other case, including an empty
     * directory or any thrown error, control falls through to the CoroutineTask at the end.
     */
    suspend fun loadLocalWidgets(localWidgetDirs: ArrayList<String>?): Any? {
        val context = activity ?: return Unit
        try {
            val root = File(DiyStorage.getWidgetDir(context))
            if (root.exists() && root.isDirectory) {
                val itemList = ArrayList<SourceBrief>()
                val familyGroups = LinkedHashMap<String, MutableList<File>>()
                val listFiles = root.listFiles(FileFilterFactory(10))
                if (listFiles != null) {
                    // Versions of one widget share the name part before '~'
                    for (file in listFiles) {
                        var fileName = file.name
                        // Only the last '~' splits the name, so "clock~a~2" groups under
                        // "clock~a", and a name with no '~' is its own family key.
                        val splitIndex = fileName.lastIndexOf("~")
                        if (splitIndex != -1) {
                            fileName = fileName.substring(0, splitIndex)
                        }
                        familyGroups.getOrPut(fileName) { ArrayList() }.add(file)
                    }
                }
                for ((familyKey, fileList) in familyGroups) {
                    // Every directory of a listed family is deleted from disk and the family gets
                    // no list entry. A null list deletes nothing.
                    if (localWidgetDirs != null && localWidgetDirs.contains(familyKey)) {
                        for (dirToDelete in fileList) {
                            DiyStorage.deleteRecursively(dirToDelete)
                        }
                        continue
                    }

                    // The most recently modified version is shown. On a tie, maxByOrNull keeps the
                    // first in listFiles order.
                    val latestFile = fileList.maxByOrNull { it.lastModified() }
                    if (latestFile != null) {
                        // This type is kept when the spec file is absent or cannot be read or
                        // parsed. A parse failure is only logged, and the item is still added.
                        var widgetType = 8
                        try {
                            val specFile = File(latestFile, "widgets_spec.json")
                            if (specFile.exists()) {
                                val specContent = FileTextReader.readText(specFile)
                                widgetType = Gson().fromJson(specContent, WidgetItem::class.java).type
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        val newItem = SourceBrief(latestFile, ContentType.WIDGET, widgetType)
                        itemList.add(newItem)
                    }
                }

                // Sorting is skipped for zero or one item.
                if (itemList.size > 1) {
                    itemList.sortWith(DateComparator(20))
                }

                if (itemList.isNotEmpty()) {
                    runInContext(CoroutineContextHolder.mainContext, CoroutineActionLambda(this, itemList, null, 26))
                    return Unit
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return runInContext(CoroutineContextHolder.mainContext, CoroutineTask(this, null, 19))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 9876) {
            if (grantResults.isEmpty()) {
                return
            }

            // 0 is PackageManager.PERMISSION_GRANTED, and only the first result is checked.
            if (grantResults[0] == 0) {
                val context = activity
                if (context != null) {
                    WeatherManager.fetchLastLocation(context)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing while widgetLoader is null.
        widgetLoader?.refreshStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = activity ?: return

        // Tablets get 4 columns and other devices get 2, with per-item spans decided by
        // WidgetSpanSizeLookup.
        val gridColumnCount = if (BatteryCapacityUtils.isTablet(context)) 4 else 2

        val list = binding.recyclerView as RecyclerView
        val layoutManager = GridLayoutManager(context, gridColumnCount)
        layoutManager.spanSizeLookup = WidgetSpanSizeLookup(context, 0)

        list.layoutManager = layoutManager
        list.adapter = getViewModel()

        (binding.noDataView as ListNoDataView).setTitleAndDescription(R.string.nothing_here_yet, R.string.explore_download_favorites)

        (binding.noDataView as ListNoDataView).setButtonText(R.string.explore_now)

        val noDataView = binding.noDataView as ListNoDataView
        noDataView.setButtonOnClickListener(DownloadClickListener(this, 0))

        val chooseButton = binding.actionView as TextView
        chooseButton.setOnClickListener(DownloadClickListener(this, 1))

        getViewModel().itemClickHandler = DownloadAdapterHost(this, 27)
        val loadingView = binding.loadingView as LoadingIndicatorView
        loadingView.visibility = View.VISIBLE

        list.visibility = View.GONE

        val lifecycleScope = ListFactory.get(this)

        // Passing null means no family is deleted. The load runs on Dispatchers.IO because it
        // lists directories and reads spec files.
        lifecycleScope.launch(Dispatchers.IO) { loadLocalWidgets(null) }
    }
}

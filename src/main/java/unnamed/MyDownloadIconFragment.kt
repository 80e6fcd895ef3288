/*
 * Lists downloaded icon files and lets the user select groups for deletion. onViewCreated wires
 * the adapter and the empty-state view, shows the loader and starts loadDownloadedFiles on the IO
 * dispatcher. That method groups theme-directory files by key, deletes the groups whose keys are
 * in selectedKeys, and passes the newest file of each remaining group to the main context, or else
 * shows the empty state there. panelState switches between CLOSE and DELETE: onItemsChanged enters
 * selection mode and refresh leaves it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.elbelix.plugin.views.LoadingIndicatorView
import com.themekit.widgets.themes.R

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyDownloadIconFragment : BillListFragment() {

    companion object {
        private const val TAG = "A_My_Download_Icon"
    }

    private val mAdapter : DownloadAdapter by lazy { DownloadAdapter(false) }

    override fun refresh() {
        // Does nothing when already CLOSE; otherwise it clears selection mode, hides the action
        // view and calls clickListener with a null view.
        if (panelState != ChooserMode.CLOSE) {
            mAdapter.setSelectionMode(false)
            panelState = ChooserMode.CLOSE
            (binding.actionView as TextView).visibility = View.GONE
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String {
        return getString(R.string.delete_res_title, getString(R.string.icons))
    }

    override fun getDialogMessage(): String {
        return TAG
    }

    override fun onItemsChanged() {
        // The early return keeps a repeated change from resetting the counter text.
        if (panelState == ChooserMode.DELETE) {
            return
        }
        // Delete mode starts with zero chosen items, so the action view shows 0 and is disabled.
        mAdapter.setSelectionMode(true)
        panelState = ChooserMode.DELETE
        (binding.actionView as TextView).visibility = View.VISIBLE
        (binding.actionView as TextView).text =
            getString(R.string.chosen_n_res, 0, getString(R.string.icons))
        (binding.actionView as TextView).isEnabled = false
    }

    fun getAdapter(): DownloadAdapter {
        return mAdapter;
    }

    fun getSelectedKeys(): ArrayList<String> {
        return ArrayList(
            mAdapter.items.filter {
                // Only selected items with a non-empty key are included.
                it.isSelected && !it.key.isNullOrEmpty()
            }.map {
                it.key ?: ""
            }
        );
    }

    suspend fun loadDownloadedFiles(selectedKeys: ArrayList<String>?) {
        val activity = activity ?: return
        try {
            val file = File(DiyStorage.getThemeDir(activity))
            if (file.exists() && file.isDirectory) {
                val sources = arrayListOf<SourceBrief>()
                val downloadedFiles = linkedMapOf<String, MutableList<File>>()
                file.listFiles(ZipFileFilter(5))?.forEach {
                    val name = it.name
                    // Files sharing the text before the first '~' form one group; for example
                    // "abc~1" and "abc~2" both go under "abc", while a name without '~' is its own
                    // key.
                    val key = if (name.contains("~")) name.substring(0, name.indexOf("~"))
                    else name
                    downloadedFiles.getOrPut(key) { mutableListOf() }.add(it)
                }
                // A selected group is deleted and left out of the list; every other group
                // contributes only its most recently modified file.
                downloadedFiles.forEach { (who, childList) ->
                    if (selectedKeys?.contains(who) == true) {
                        childList.forEach {
                            DiyStorage.deleteRecursively(it)
                        }
                        return@forEach
                    }
                    val fileBrief = childList.maxByOrNull {
                        it.lastModified()
                    } ?: return@forEach
                    sources.add(SourceBrief(fileBrief, ContentType.ICON))
                }
                if(sources.size > 1) {
                    sources.sortWith(DateComparator(17))
                }
                if (sources.isNotEmpty()) {
                    // A non-empty list returns here; an empty list, a missing directory or a
                    // caught exception falls through to the empty-state update below.
                    runInContext(CoroutineContextHolder.mainContext, CoroutineActionLambda(this, sources, null, 21))
                    return
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        runInContext(CoroutineContextHolder.mainContext, EmptyStateLambda(this, null, 12))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) {
            return
        }
        with(binding) {
            (recyclerView as RecyclerView).adapter = mAdapter
            (noDataView as ListNoDataView).setTitleAndDescription(R.string.nothing_here_yet, R.string.explore_download_favorites)
            (noDataView as ListNoDataView).setButtonText(R.string.explore_now)
            (noDataView as ListNoDataView).setButtonOnClickListener(DownloadClickListener(this@MyDownloadIconFragment, 0))

            (actionView as TextView).setOnClickListener(DownloadClickListener(this@MyDownloadIconFragment, 1))

            mAdapter.itemClickHandler = MultiRoleAdapter(this@MyDownloadIconFragment,28)
            (loadingView as LoadingIndicatorView).visibility = View.VISIBLE
            (recyclerView as RecyclerView).visibility = View.GONE
            val scope = ListFactory.get(this@MyDownloadIconFragment);
            // The first load passes no selected keys, so it deletes nothing.
            scope.launch(Dispatchers.IO) { loadDownloadedFiles(null) }
        }
    }
}

/*
 * Lists the AI-generated .jpg images saved in a local folder, shows them newest first in a grid or
 * shows an empty state, and runs a delete mode in which chosen items can be removed. onViewCreated
 * wires the adapter and listeners, shows the loading view, then starts reloadImages on the IO
 * dispatcher. reloadImages reads and filters the folder, deleting any file whose name is in the
 * given keys, and switches to the main thread to call showImages or showNoImages. panelState
 * tracks the mode: onItemsChanged enters DELETE and refresh returns to CLOSE, and each also
 * toggles the adapter and the action view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.elbelix.plugin.views.LoadingIndicatorView
import com.themekit.widgets.themes.R
import java.io.File
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiImagesFragment : BillListFragment() {
    private val type: String = "A_MY_AI"

    /**
     * Lazy, so the adapter is built on the first getAdapter call and that same instance is reused
     * afterwards.
     */
    private val adapterLazy = lazy { ConfigWrapper() }

    /**
     * Leaves delete mode; the early return means a second call while already CLOSE does not notify
     * clickListener again.
     */
    override fun refresh() {
        if (this.panelState == ChooserMode.CLOSE)
            return
        this.getAdapter().setDeleteMode(false)
        this.panelState = ChooserMode.CLOSE
        (this.binding.actionView as TextView).setVisibility(View.GONE)
        this.clickListener?.onClick(null)
    }

    override fun getDialogTitle(): String = this.getString(R.string.delete_title_ai)

    override fun getDialogMessage(): String = this.type

    /**
     * Enters delete mode; it returns early if already in DELETE, and the action view starts at
     * zero chosen items with the button disabled.
     */
    override fun onItemsChanged() {
        if (this.panelState == ChooserMode.DELETE)
            return
        this.getAdapter().setDeleteMode(true)
        this.panelState = ChooserMode.DELETE
        (this.binding.actionView as TextView).setVisibility(View.VISIBLE)
        (this.binding.actionView as TextView).setText(this.getString(R.string.chosen_n_items, 0))
        (this.binding.actionView as TextView).setEnabled(false)
    }

    fun getAdapter(): ConfigWrapper = this.adapterLazy.value

    /**
     * Keeps items that are selected and have a non-empty key, then maps them to their keys; items
     * with keys "a" (selected), null (selected), "" (selected) and "b" (not selected) give ["a"],
     * so the empty-string fallback is never reached.
     */
    fun getSelectedKeys(): ArrayList<String> {
        val an = Collections.unmodifiableList(this.getAdapter().items)
        val arrayList = ArrayList<SourceBrief>()
        for (sourceBrief in an) {
            val key = sourceBrief.key
            if (sourceBrief.isSelected && key != null && key.length != 0)
                arrayList.add(sourceBrief)
        }
        val arrayList2 = ArrayList<String>(arrayList.size)
        for (sourceBrief2 in arrayList) {
            val string = sourceBrief2.key
                ?: ""
            arrayList2.add(string)
        }
        return arrayList2
    }

    /**
     * Deletes the images whose names are in [keys], then shows the remaining ones
     * or the empty state.
     */
    suspend fun reloadImages(keys: ArrayList<String>?) {
        // With no activity it returns at once, so neither the list nor the empty state is shown.
        val activity = this.getActivity() ?: return
        try {
            val images = ArrayList<SourceBrief>()
            val dir = File(FileHelper.getAiImagesDir(activity))
            if (dir.exists() && dir.isDirectory()) {
                val files = dir.listFiles { file -> file.isFile && file.name.endsWith(".jpg") }
                // Sorting only matters with two or more files; descending lastModified puts the
                // newest image first.
                if (files != null && files.size > 1) {
                    files.sortWith(compareByDescending<File> { it.lastModified() })
                }
                if (files != null) {
                    for (file in files) {
                        // Keys are compared with the name minus ".jpg", so key "abc" deletes
                        // "abc.jpg"; deleted files are left out of the shown list.
                        if (keys != null && keys.contains(file.name.removeSuffix(".jpg"))) {
                            FileHelper.delete(file)
                            continue
                        }
                        images.add(SourceBrief(file, ContentType.AI))
                    }
                }
                // Returns after showing images; a missing folder, an empty result or a caught
                // error all fall through to the empty state below.
                if (!images.isEmpty()) {
                    withContext(Dispatchers.Main) { showImages(images) }
                    return
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        withContext(Dispatchers.Main) { showNoImages() }
    }

    /** Shows [images] in the grid. */
    fun showImages(images: List<SourceBrief>) {
        this.getAdapter().setItems(images)
        this.dataLoaded = true
        (this.binding.loadingView as LoadingIndicatorView).setVisibility(View.GONE)
        (this.binding.noDataView as ListNoDataView).setVisibility(View.GONE)
        (this.binding.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
    }

    /** Shows the empty state. */
    fun showNoImages() {
        // Clears the adapter so no stale items remain behind the empty view.
        this.getAdapter().setItems(emptyList())
        this.dataLoaded = true
        (this.binding.loadingView as LoadingIndicatorView).setVisibility(View.GONE)
        (this.binding.recyclerView as RecyclerView).setVisibility(View.GONE)
        (this.binding.noDataView as ListNoDataView).setVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Without an activity none of the views or listeners are set up.
        if (this.getActivity() == null)
            return
        (this.binding.recyclerView as RecyclerView).setAdapter(this.getAdapter())
        (this.binding.noDataView as ListNoDataView).setTitleAndDescription(R.string.no_ai_title, R.string.no_ai_description)
        (this.binding.noDataView as ListNoDataView).setButtonText(R.string.no_ai_try_again)
        (this.binding.actionView as TextView).setOnClickListener(AiClickListener(this, 0))
        this.getAdapter().selectionListener = AiSelectionListener(this)
        (this.binding.loadingView as LoadingIndicatorView).setVisibility(View.VISIBLE)
        (this.binding.recyclerView as RecyclerView).setVisibility(View.GONE)
        // File access runs on IO; reloadImages itself moves back to Main for view changes, and
        // null keys mean nothing is deleted.
        this.lifecycleScope.launch(Dispatchers.IO) { reloadImages(null) }
    }
}

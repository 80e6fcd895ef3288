/*
 * Lists DIY control folders kept in app storage, lets the user pick some in a delete mode, and
 * removes them. onResume starts loadDiyFiles on an IO coroutine once per created view. That method
 * scans the storage root, deletes folders whose keys were passed in, and then posts either the
 * sorted remaining entries or the empty view on the main thread. onItemsChanged enters delete mode
 * and refresh leaves it; both keep the adapter flag, panelState and the action button in step, and
 * getSelectedKeys yields keys in the shape loadDiyFiles takes.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.ArrayList
import java.util.Collections

class DownloadControlFragment : BillListFragment() {

    private val tag = "A_My_Download_Control_Diy"
    val diyAdapter: ConfigWrapper by lazy { ConfigWrapper() }

    /**
     * Set in onViewCreated and cleared by the first onResume after it, so the folder scan runs
     * once per created view rather than on every resume.
     */
    private var loadPending = true

    /**
     * Acts only when a panel is open: it turns off adapter selection, hides the action button and
     * notifies clickListener with a null view. When panelState is already CLOSE, nothing is
     * touched.
     */
    override fun refresh() {
        if (panelState != ChooserMode.CLOSE) {
            diyAdapter.setDeleteMode(false)
            panelState = ChooserMode.CLOSE
            binding.actionView.visibility = View.GONE
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String {
        return getString(R.string.delete_res_title, getString(R.string.diy))
    }

    override fun getDialogMessage(): String {
        return tag
    }

    /**
     * Enters delete mode with the action button showing zero chosen and disabled. The early return
     * keeps a repeat call from resetting the label while a delete is already in progress.
     */
    override fun onItemsChanged() {
        if (panelState == ChooserMode.DELETE) return
        diyAdapter.setDeleteMode(true)
        panelState = ChooserMode.DELETE
        binding.actionView.visibility = View.VISIBLE
        binding.actionView.text = getString(R.string.chosen_n_res, 0, getString(R.string.diy))
        binding.actionView.isEnabled = false
    }

    /**
     * Builds a fresh list of storageKeys from the selected items and drops any with an empty key,
     * so a selected item without a key is never passed on for deletion.
     */
    fun getSelectedKeys(): ArrayList<String>? {
        val items = Collections.unmodifiableList(diyAdapter.items) ?: return null
        val selected = items.filterTo(ArrayList()) {
            it.isSelected && !StringUtils.isEmpty(it.storageKey)
        }
        return ArrayList(selected.map { it.storageKey })
    }

    // Deletes the selected DIY folders, then shows the remaining ones or the empty view
    suspend fun loadDiyFiles(selectedKeys: ArrayList<String>?) {
        // With no activity it returns at once and leaves the views as they are, including a
        // visible loading view.
        val context = activity ?: return
        try {
            val root = DiyStorage.getControlDiyFile(context, "")
            AdHelper.FOUR_TYPE.getRegistry()
            val wallpaperId = ControllerHelper.readApplyPreference(context)
            if (root.exists() && root.isDirectory) {
                val datas = ArrayList<SourceBrief>()
                val children = ArrayList<File>()
                // Only subfolders with a non-empty name that contain preview.jpg count as entries.
                // Plain files and folders without a preview are ignored and are never deleted by
                // the loop below.
                root.listFiles()?.forEach { file ->
                    val fileKey = file.name
                    if (!StringUtils.isEmpty(fileKey) && file.isDirectory) {
                        val preview = File(file, "preview.jpg")
                        if (preview.exists()) {
                            children.add(file)
                        }
                    }
                }
                for (child in children) {
                    val key = child.name
                    // A null selectedKeys, as passed from onResume, deletes nothing and keeps
                    // every entry.
                    if (selectedKeys != null && selectedKeys.contains(key)) {
                        DiyStorage.deleteRecursively(child)
                        // The deleted entry was the applied one
                        if (!wallpaperId.isNullOrEmpty() && wallpaperId == child.name) {
                            AdHelper.FOUR_TYPE.getRegistry()
                            // This runs only when the applied id read before the loop names a
                            // folder deleted in this pass.
                            resetCenterControl(context)
                        }
                    } else {
                        datas.add(SourceBrief(child, ContentType.DIY_CONTROL))
                    }
                }
                if (datas.size > 1) {
                    datas.sortWith(DateComparator(15))
                }
                // A non-empty list returns early. A missing root, an empty result or any thrown
                // error falls through to the empty view below.
                if (datas.isNotEmpty()) {
                    // Views are changed on the main dispatcher because this method is launched on
                    // the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        binding.loadingView.visibility = View.GONE
                        binding.noDataView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        diyAdapter.setItems(datas)
                    }
                    return
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            binding.loadingView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.noDataView.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loadPending) return
        loadPending = false
        binding.loadingView.visibility = View.VISIBLE
        // Using the view lifecycle scope cancels the scan if the view is destroyed before it
        // finishes.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch(Dispatchers.IO) {
            loadDiyFiles(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPending = true
        val context = activity ?: return

        binding.recyclerView.adapter = diyAdapter
        binding.noDataView.setTitleAndDescription(R.string.nothing_here_yet, R.string.explore_download_favorites)
        binding.noDataView.setButtonText(R.string.explore_now)
        binding.noDataView.setButtonOnClickListener(ControlClickListener(this, 0))
        binding.actionView.setOnClickListener(ControlClickListener(this, 1))

        diyAdapter.selectionListener = TypedDelegate(this, 2)
        // A tap outside delete mode previews the DIY control.
        diyAdapter.itemListener = object : ListItemClickListener {
            override fun onItemClick(position: Int) {
                // Passes the adapter item at the clicked position as the extra_control_diy extra.
                startActivity(Intent(context, DiyControlPreviewActivity::class.java).putExtra("extra_control_diy", diyAdapter.items[position]))
            }
        }
        // The list stays hidden until loadDiyFiles shows either it or the empty view.
        binding.recyclerView.visibility = View.GONE
        AppConfig.getInstance()
        binding
    }
}

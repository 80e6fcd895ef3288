package unnamed

import android.view.View

/** Hears only the end of a download that went through: [onCompleted] runs with no arguments. */
class OnDownloadCompleted(private val onCompleted: () -> Unit) : DownloadListener {
    override fun onProgress(progress: Int, taskId: String) {}

    override fun onDownloadFailed(taskId: String, reason: String) {}

    override fun onDownloadCompleted(taskId: String) {
        onCompleted()
    }
}

/** Whether the live wallpaper of this install page is installed already. */
fun LiveInstallFragment.Companion.checkInstalled(wp: LiveInstallFragment): Boolean = wp.isInstalled

/** After the chosen items were deleted: the loading spinner goes and the list shows again. */
fun BillListFragment.onDeleteCompleted() {
    binding.loadingView.visibility = View.GONE
    binding.recyclerView.visibility = View.VISIBLE
}

package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView

/** The views of fragment_search (SearchFragment). */
class SearchBinding(
    @JvmField val root: View,
    @JvmField val searchInput: EditText,
    @JvmField val searchClear: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val emptyView: ListNoDataView,
    @JvmField val progressBar: ProgressBar,
)

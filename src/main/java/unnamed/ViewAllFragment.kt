package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The "view all" page of one kind of content: a grid of everything of [listType] (argument "type",
 * the ContentType's typeId).
 */
class ViewAllFragment : Fragment() {
    val listType: ContentType
        get() = ContentType.fromValue(arguments?.getInt("type", -1) ?: -1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = GridLayoutManager(inflater.context, 2)
        return list
    }
}

/** The key a content type is filed under: its type id as text, as in the search result lists. */
val ContentType.key: String
    get() = typeId.toString()

package unnamed;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;

/** A fragment showing a paged list: each observed page list goes to its adapter (DispatchingObserver's kind 4). */
public abstract class PagedListFragment extends Fragment {
    public abstract PagedListAdapter getListAdapter();
}

package unnamed;

/**
 * The views of the config search screen (AdmConfigSearchActivity): its root ConstraintLayout, the
 * search field (EditText) and the list of matching keys (RecyclerView).
 */
public final class SearchActivityBinding {
    public final Object root;
    public final Object searchInput;
    public final Object recyclerView;

    public SearchActivityBinding(Object root, Object searchInput, Object recyclerView) {
        this.root = root;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }
}

package unnamed;

/** Told which tag (the clicked view's tag text) was clicked in a tag group. */
public interface TagClickListener {
    void onTagClick(String tag);
}

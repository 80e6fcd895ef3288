package unnamed;

/** Told which tag (its key) was tapped in a row of tags. */
public interface TagSelectionListener {
    void onTagSelected(String tagKey);
}

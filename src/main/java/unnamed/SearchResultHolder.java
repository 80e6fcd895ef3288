package unnamed;

import android.content.Context;

/** A search result group's holder: the keyword searched for (null for an image search) and its context. */
public abstract class SearchResultHolder {
    public String keyword;

    public abstract Context getContext();
}

package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A base holding a list of parts (ChainedTransformer's transformers) as a copy-on-write list, so
 * the parts can be walked while others change the list.
 */
public abstract class ListWrapper {
    public final Object items;

    public ListWrapper(ArrayList list) {
        this.items = new CopyOnWriteArrayList(list);
    }
}

package unnamed;

import java.util.ArrayList;

/** A list of items guarded by its own lock (CallbackAdapter removes items from it). */
public final class ListHolder {
    public final ArrayList items = new ArrayList();
}

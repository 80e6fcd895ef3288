package unnamed;

import java.util.Map;

/** Holds the items a ListConfig is made from (the target of MultiHandler.createConfig). */
public final class ItemMapHolder {
    private final Map items;

    public ItemMapHolder(Map items) {
        this.items = items;
    }

    public Map getItems() {
        return items;
    }
}

/*
 * Callback that places a list of items into an ItemContainer, given two float values.
 */
package unnamed;

import java.util.List;

public interface LayoutCallback {
    void placeItems(List list, ItemContainer container, float first, float second);
}

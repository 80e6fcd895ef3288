/*
 * Declares one callback that receives items, a container, a width and a height.
 */
package unnamed;

import java.util.List;

public interface ItemArranger {
    void arrange(List items, ItemContainer container, float width, float height);
}

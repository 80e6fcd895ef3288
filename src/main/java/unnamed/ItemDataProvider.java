/*
 * Contract for objects whose ItemData can be read and replaced.
 */
package unnamed;

public interface ItemDataProvider {
    ItemData getItemData();

    void setItemData(ItemData itemData);
}

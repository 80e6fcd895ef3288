package unnamed;

import java.util.Objects;

/**
 * One remote config key as the config search screen lists it: id is the key, title its current
 * value, subtitle its other (local) value, and selected whether its card is open.
 */
public final class ProductItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public boolean selected;

    public ProductItem(String id, String title, String subtitle, boolean selected) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductItem)) {
            return false;
        }
        ProductItem item = (ProductItem) other;
        return selected == item.selected && Objects.equals(id, item.id) && Objects.equals(title, item.title)
                && Objects.equals(subtitle, item.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, subtitle, selected);
    }
}

package unnamed;

import java.util.ArrayList;

/** A group of layout widgets that depend on each other in one orientation. */
public final class LayoutSystem {
    public final int id;
    public final ArrayList<LayoutWidget> widgets = new ArrayList<>();

    public LayoutSystem(int id) {
        this.id = id;
    }
}

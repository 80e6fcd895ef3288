package unnamed;

import java.util.ArrayList;

/**
 * State gathered for one widget chain: its position, a reversed flag, member widgets, the boundary
 * widgets and counts. weight starts at 0.
 */
public final class ChainState {
    public final LayoutWidget owner;
    public final boolean reversed;
    public final int position;
    public ArrayList widgets;
    public LayoutWidget firstWidget;
    public LayoutWidget lastWidget;
    public LayoutWidget firstMatch;
    public LayoutWidget lastMatch;
    public LayoutWidget headWidget;
    public LayoutWidget tailWidget;
    public boolean fixed;
    public boolean optimized;
    public boolean wrapped;
    public boolean hasMatch;
    public float weight;
    public int visibleCount;
    public int weightedCount;

    public ChainState(LayoutWidget owner, int position, boolean reversed) {
        this.weight = 0.0F;
        this.owner = owner;
        this.position = position;
        this.reversed = reversed;
    }
}

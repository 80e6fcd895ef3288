/*
 * Holds the working data for one chain of constraint-layout widgets. The owner, position and
 * reversed flag are fixed at construction, while the widget list, boundary and match widgets,
 * flags, weight and counts are public mutable fields for other code to fill in.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ChainState {
    public final ConstraintWidget owner;
    public final boolean reversed;
    public final int position;
    public ArrayList widgets;
    public ConstraintWidget firstWidget;
    public ConstraintWidget lastWidget;
    public ConstraintWidget firstMatch;
    public ConstraintWidget lastMatch;
    public ConstraintWidget headWidget;
    public ConstraintWidget tailWidget;
    public boolean fixed;
    public boolean optimized;
    public boolean wrapped;
    public boolean hasMatch;
    public float weight;
    public int visibleCount;
    public int weightedCount;

    /**
     * Weight starts at zero; every other mutable field keeps its Java default of null, false or 0
     * until a caller sets it.
     */
    public ChainState(ConstraintWidget owner, int position, boolean reversed) {
        this.weight = 0.0F;
        this.owner = owner;
        this.position = position;
        this.reversed = reversed;
    }
}

/*
 * Positions a barrier anchor at the nearest or farthest edge of a group of helper widgets, plus
 * the helper's margin. setupDependencies must run first: it picks the edge from the helper's
 * style, links each counted widget's edge anchor to the barrier anchor in both directions, and
 * fills the anchor's targets. addToSolver then reads those targets' values to fix the anchor.
 * updateWidgetPosition copies the result onto the widget's horizontal or vertical position, and
 * clear drops the owner and resets the anchor.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierRule extends ConstraintRule {
    public BarrierRule(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void addToSolver(SolverSystem systemBuilder) {
        // The cast has no type check, so the widget must be a ChainHelper whenever this runs.
        ChainHelper helper = (ChainHelper) widget;
        int style = helper.style;
        int maxValue = 0;
        // -1 means no target has been seen yet; with no targets the minimum stays -1 and the
        // maximum stays 0.
        int minValue = -1;
        ArrayList<ConstraintAnchor> connectedAnchors = this.anchor.targets;
        // Example: target values 10 and 30 with margin 5 give 15 for styles 0 and 2, and 35 for
        // styles 1 and 3.
        for (ConstraintAnchor connection : connectedAnchors) {
            int targetValue = connection.value;
            if (minValue == -1 || targetValue < minValue) {
                minValue = targetValue;
            }
            if (maxValue < targetValue) {
                maxValue = targetValue;
            }
        }
        // styles 0 and 2 follow the smallest target, the others the largest
        if (style != 0 && style != 2) {
            this.anchor.setFinalValue(maxValue + helper.margin);
        }
        else {
            this.anchor.setFinalValue(minValue + helper.margin);
        }
    }


    @Override
    public final boolean isSimpleBarrier() {
        return false;
    }

    @Override
    public final void setupDependencies() {
        if (widget instanceof ChainHelper) {
            ConstraintAnchor node;
            int n;
            // The anchor is marked resolved up front; a style outside 0 to 3 sets only this flag
            // and adds no links.
            anchor.resolved = true;
            ArrayList<ConstraintAnchor> connectionTargets = anchor.targets;
            ChainHelper helper = (ChainHelper) widget;
            int style = helper.style;
            boolean getter = helper.includeHidden;
            // Each style reads one edge from every counted widget: 0 the horizontal start, 1 the
            // horizontal end, 2 the vertical start, 3 the vertical end; solverType is set to 4 to
            // 7 to match.
            if (style == 0) {
                anchor.solverType = 4;
                n = 0;
                while (n < helper.widgetCount) {
                    LayoutWidget rect = helper.widgets[n];
                    // Widgets whose visibility is 8 are skipped unless includeHidden is set.
                    if (getter || rect.visibility != 8) {
                        node = rect.horizontal.start;
                        // The link goes both ways: the widget edge lists the barrier as a
                        // dependent, and the barrier lists the edge as a target whose value
                        // addToSolver reads.
                        node.dependents.add(this.anchor);
                        connectionTargets.add(node);
                    }
                    ++n;
                }
                // The helper's own two edges on this axis are made to depend on the barrier
                // anchor.
                this.addDependency(this.widget.horizontal.start);
                this.addDependency(this.widget.horizontal.end);
            } else if (style == 1) {
                anchor.solverType = 5;
                n = 0;
                while (n < helper.widgetCount) {
                    LayoutWidget rect = helper.widgets[n];
                    if (getter || rect.visibility != 8) {
                        node = rect.horizontal.end;
                        node.dependents.add(this.anchor);
                        connectionTargets.add(node);
                    }
                    ++n;
                }
                this.addDependency(this.widget.horizontal.start);
                this.addDependency(this.widget.horizontal.end);
            } else if (style == 2) {
                anchor.solverType = 6;
                n = 0;
                while (n < helper.widgetCount) {
                    LayoutWidget rect = helper.widgets[n];
                    if (getter || rect.visibility != 8) {
                        node = rect.vertical.start;
                        node.dependents.add(this.anchor);
                        connectionTargets.add(node);
                    }
                    ++n;
                }
                this.addDependency(this.widget.vertical.start);
                this.addDependency(this.widget.vertical.end);
            } else if (style == 3) {
                anchor.solverType = 7;
                n = 0;
                while (n < helper.widgetCount) {
                    LayoutWidget rect = helper.widgets[n];
                    if (getter || rect.visibility != 8) {
                        node = rect.vertical.end;
                        node.dependents.add(this.anchor);
                        connectionTargets.add(node);
                    }
                    ++n;
                }
                this.addDependency(this.widget.vertical.start);
                this.addDependency(this.widget.vertical.end);
            }
        }
    }

    @Override
    public final void updateWidgetPosition() {
        if (widget instanceof ChainHelper) {
            int style = ((ChainHelper) widget).style;
            // Styles 0 and 1 are horizontal barriers and set the x position; every other style
            // sets the y position.
            if (style != 0 && style != 1) {
                this.widget.verticalPosition = this.anchor.value;
            } else {
                this.widget.horizontalPosition = this.anchor.value;
            }
        }
    }

    @Override
    public final void clear() {
        this.owner = null;
        this.anchor.reset();
    }

    /**
     * This is the reverse of the widget-edge links in setupDependencies: the given anchor becomes
     * a dependent of the barrier and records the barrier as its target.
     */
    public final void addDependency(ConstraintAnchor widget) {
        this.anchor.dependents.add(widget);
        widget.targets.add(this.anchor);
    }
}

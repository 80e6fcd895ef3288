package unnamed;

import java.util.ArrayList;

/** Puts the widgets that depend on each other in one orientation into one group. */
public final class AssignSharedGroup {
    private AssignSharedGroup() {
    }

    /**
     * Adds widget to group (a new group, added to groups, when null), then the widgets connected to its
     * anchors of that orientation (0 horizontal, 1 vertical). A widget already in the group ends the walk.
     */
    public static LayoutSystem findDependents(LayoutWidget widget, int orientation, ArrayList groups, LayoutSystem group) {
        if (group == null) {
            group = new LayoutSystem(groups.size());
            groups.add(group);
        }
        if (group.widgets.contains(widget)) {
            return group;
        }
        group.widgets.add(widget);
        if (orientation == 0) {
            widget.leftAnchor.addToSolver(orientation, group, groups);
            widget.rightAnchor.addToSolver(orientation, group, groups);
        } else {
            widget.topAnchor.addToSolver(orientation, group, groups);
            widget.bottomAnchor.addToSolver(orientation, group, groups);
            widget.baselineAnchor.addToSolver(orientation, group, groups);
        }
        return group;
    }
}

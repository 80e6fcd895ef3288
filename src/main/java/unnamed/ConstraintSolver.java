package unnamed;

/** The root widget of a constraint layout: the widget its children's match-parent sizes follow. */
public class ConstraintSolver extends LayoutWidget {
}

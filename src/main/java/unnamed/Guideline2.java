package unnamed;

/** A guideline widget of the constraint layout solver: its anchors also take centre connections. */
public class Guideline2 extends LayoutWidget {
}

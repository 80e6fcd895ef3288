package unnamed;

/**
 * How many grid columns and rows a control-centre item covers (a slider 1x2, the music card 2x2,
 * a separator the full 4-column width). kind tells which owner built it.
 */
public final class GridSpan {
    public final int columns;
    public final int rows;
    public final int kind;

    public GridSpan(int columns, int rows, int kind) {
        this.columns = columns;
        this.rows = rows;
        this.kind = kind;
    }
}

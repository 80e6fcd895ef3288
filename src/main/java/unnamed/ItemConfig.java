package unnamed;

/**
 * How a section card lays out its files: the rows it shows, the tile type (null: media tiles),
 * whether the files are ones still to compress, and the columns.
 */
public final class ItemConfig {
    public final int rows;
    public final TileType tileType;
    public final boolean isSource;
    public final int columns;

    public ItemConfig(int rows, TileType tileType, boolean isSource, int columns) {
        this.rows = rows;
        this.tileType = tileType == null ? TileType.MEDIA_TILE : tileType;
        this.isSource = isSource;
        this.columns = columns;
    }
}

package unnamed;

/**
 * How the full list screen lays out a section: the columns, whether compressed files are marked,
 * and flags; flag 8 shows the files as full-width bars (audio, documents) instead of tiles.
 */
public final class LayoutSpec {
    public final int spanCount;
    public final boolean showCompressed;
    public final TileType tileType;

    public LayoutSpec(int spanCount, boolean showCompressed, int flags) {
        this.spanCount = spanCount;
        this.showCompressed = showCompressed;
        this.tileType = (flags & 8) != 0 ? TileType.FILE_BAR : TileType.MEDIA_TILE;
    }
}

package unnamed;

/**
 * How a cleanup list shows a file: a square media tile (photos, videos) or a full-width bar
 * (audio, documents).
 */
public enum TileType {
    MEDIA_TILE,
    FILE_BAR
}

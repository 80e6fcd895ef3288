package unnamed;

/**
 * Where a watermark is drawn.
 */
public enum WatermarkScene {
    LIVE_WALLPAPER
}

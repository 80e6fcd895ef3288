package unnamed;

/**
 * The layout an ad element is animated against, sizes and offsets in dp (null: not set): its
 * offset, margins, size, and the horizontal and vertical alignment, each with a secondary and a
 * fallback setting.
 */
public final class AnimSettings {
    public Integer offsetX;
    public Integer offsetY;
    public Integer marginLeft;
    public Integer marginRight;
    public Integer marginTop;
    public Integer marginBottom;
    public Integer width;
    public Integer height;
    public AlignSetting alignX;
    public AlignSetting alignXSecondary;
    public AlignSetting alignXFallback;
    public AlignSetting alignY;
    public AlignSetting alignYSecondary;
    public AlignSetting alignYFallback;
}

package unnamed;

/**
 * The style of one ad control (AppUtils.toAssetStyle builds it from an ad extension's ControlAsset):
 * sizes and spacing as the ad gives them, colours, gravity (null: not set), opacity, outline and the
 * seconds after which the control hides.
 */
public final class AssetStyle {
    public String margin;
    public String padding;
    public String content;
    public Integer fillColor;
    public int fontStyle;
    public String width;
    public String height;
    public float hideAfter;
    public Integer horizontalGravity;
    public Integer verticalGravity;
    public float opacity;
    public boolean outlined;
    public Integer strokeColor;
    public float strokeWidth;
    public String style;
    public boolean visible;

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setPadding(String padding) {
        this.padding = padding;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}

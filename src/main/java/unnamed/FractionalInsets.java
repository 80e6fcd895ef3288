package unnamed;

/** Four insets given as fractions of the view's size (ThemePaddings' wide, narrow and compact sets). */
public final class FractionalInsets {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FractionalInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

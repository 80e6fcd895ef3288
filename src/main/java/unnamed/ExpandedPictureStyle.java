package unnamed;

/**
 * A notification's expanded form showing a picture; largeIconSet with a null largeIcon hides the
 * large icon while expanded.
 */
public final class ExpandedPictureStyle {
    public androidx.core.graphics.drawable.IconCompat picture;
    public androidx.core.graphics.drawable.IconCompat largeIcon;
    public boolean largeIconSet;
}

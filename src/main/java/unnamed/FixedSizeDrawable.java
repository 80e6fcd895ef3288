package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable that SampleTable sizes to the 886 x 1920 DIY wallpaper frame; its content gives the
 * size SampleTable keeps as its start value.
 */
public abstract class FixedSizeDrawable extends Drawable {
    /** What the drawable shows; getSize tells how big it is. */
    public interface Content {
        long getSize();
    }

    public Content content;
}

package unnamed;

import android.view.SurfaceHolder;

/**
 * A surface with its new size, as handed from the wallpaper engine to the renderer thread.
 */
public final class SurfaceSize {
    public final SurfaceHolder holder;
    public final int width;
    public final int height;

    public SurfaceSize(SurfaceHolder holder, int width, int height) {
        this.holder = holder;
        this.width = width;
        this.height = height;
    }
}

/*
 * Holds the resume state for a suspended DiyWallpaperActivity.resolveWallpaper call and, on
 * resume, hands itself back to that method.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DiyWallpaperContinuation extends ContinuationImpl {

    public final DiyWallpaperActivity context;

    public Object result;
    public int label;

    public DiyWallpaperContinuation(DiyWallpaperActivity context, Continuation completion) {
        super(completion);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit; the lower bits of label are kept.
        label |= Integer.MIN_VALUE;
        return DiyWallpaperActivity.resolveWallpaper(context, false, this);
    }
}

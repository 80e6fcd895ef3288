package unnamed;

import android.graphics.Rect;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import java.io.File;
import java.io.IOException;

/**
 * An animation's export to a video (CoroutineTask body 8): the frame range and the animation view
 * (table, a SampleTable: frames end to start of its target), the FrameEncoder they are drawn on,
 * and what runs once the file is finished (finish, a DispatchTask).
 */
public final class FrameExportJob {
    public final Object table;
    public final Object encoder;
    public final Object finish;

    public FrameExportJob(Object table, Object encoder, Object finish) {
        this.table = table;
        this.encoder = encoder;
        this.finish = finish;
    }

    /**
     * The export of [drawable]'s composition, every frame from its first to its last, to [video] at
     * the composition's size and frame rate (VideoWallpaperLoader, the DIY wallpaper's video).
     */
    public static FrameExportJob forVideo(File video, LottieDrawable drawable, Object finish) {
        LottieComposition composition = drawable.getComposition();
        Rect bounds = composition.getBounds();
        SampleTable frames = new SampleTable((int) drawable.getMaxFrame(), (int) drawable.getMinFrame(), 0, null);
        frames.target = drawable;
        try {
            return new FrameExportJob(frames, new FrameEncoder(video, bounds.width(), bounds.height(), Math.round(composition.getFrameRate())), finish);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Copies one animated WebP frame's number, placement, size, duration and compositing flags out of
 * a WebpFrame at construction; toString prints every field for logging.
 */
package unnamed;

import com.bumptech.glide.integration.webp.WebpFrame;

public final class FrameInfo {
    public final boolean blendWithPreviousFrame;
    public final boolean disposeToBackground;
    public final int durationMs;
    public final int frameNumber;
    public final int height;
    public final int width;
    public final int xOffset;
    public final int yOffset;

    /**
     * The frame number comes from the caller; every other value is read once from webpFrame.
     */
    public FrameInfo(int i, WebpFrame webpFrame) {
        this.frameNumber = i;
        this.xOffset = webpFrame.getXOffest();
        this.yOffset = webpFrame.getYOffest();
        this.width = webpFrame.getWidth();
        this.height = webpFrame.getHeight();
        this.durationMs = webpFrame.getDurationMs();
        // True means the frame is alpha-blended over the previous canvas; false means its
        // rectangle replaces those pixels.
        this.blendWithPreviousFrame = webpFrame.isBlendWithPreviousFrame();
        // True means the frame's rectangle is cleared to the background color before the next
        // frame is drawn.
        this.disposeToBackground = webpFrame.shouldDisposeToBackgroundColor();
    }

    public final String toString() {
        return "frameNumber=" + this.frameNumber + ", xOffset=" + this.xOffset + ", yOffset=" + this.yOffset + ", width=" + this.width + ", height=" + this.height + ", duration=" + this.durationMs + ", blendPreviousFrame=" + this.blendWithPreviousFrame + ", disposeBackgroundColor=" + this.disposeToBackground;
    }
}

package com.bumptech.glide.integration.webp;

/**
 * A stand-in for one frame of Glide's WebP decoder integration, not the real library: the frame's
 * placement, duration and blend/dispose flags, as the decoder reads them from the image.
 */
public final class WebpFrame {
    private final int xOffset;
    private final int yOffset;
    private final int width;
    private final int height;
    private final int durationMs;
    private final boolean blendWithPreviousFrame;
    private final boolean disposeToBackgroundColor;

    public WebpFrame(int xOffset, int yOffset, int width, int height, int durationMs,
                     boolean blendWithPreviousFrame, boolean disposeToBackgroundColor) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.blendWithPreviousFrame = blendWithPreviousFrame;
        this.disposeToBackgroundColor = disposeToBackgroundColor;
    }

    public int getXOffest() {
        return xOffset;
    }

    public int getYOffest() {
        return yOffset;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDurationMs() {
        return durationMs;
    }

    public boolean isBlendWithPreviousFrame() {
        return blendWithPreviousFrame;
    }

    public boolean shouldDisposeToBackgroundColor() {
        return disposeToBackgroundColor;
    }
}

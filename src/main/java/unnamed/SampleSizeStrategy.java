/*
 * Downsampling strategies keyed by an int: 0 is atMost, 1 exact, 2 centerInside, 3 none.
 * calculateScaleFactor gives the scale from original to requested size and calculateSampleSize the
 * sample size; atMost builds on centerInside for both. exact is the default value of a Glide
 * option.
 */
package unnamed;

public final class SampleSizeStrategy {
    public static final SampleSizeStrategy centerInside = new SampleSizeStrategy(2);
    public static final SampleSizeStrategy atMost = new SampleSizeStrategy(0);
    public static final SampleSizeStrategy exact = new SampleSizeStrategy(1);
    public static final SampleSizeStrategy none = new SampleSizeStrategy(3);
    public static final SampleSizeStrategy defaultStrategy = exact;
    /**
     * A memory-only Glide option, so it is not added to cache keys; its default is exact.
     */
    public static final com.bumptech.glide.load.Option downsampleKey = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", defaultStrategy);
    public static final boolean useMinimumScale;
    public final int value;

    static {
        // Fixed true, so centerInside scales by the smaller ratio and its sample size is 2.
        useMinimumScale = true;
    }

    public SampleSizeStrategy(int value) {
        this.value = value;
    }

    /**
     * Every path returns 2 while useMinimumScale is true: atMost either returns 2 or asks
     * centerInside, which also returns 2.
     */
    public final int calculateSampleSize(int originalWidth, int originalHeight, int requestedWidth, int requestedHeight) {
        switch (this.value) {
            case 0:
                return calculateScaleFactor(originalWidth, originalHeight, requestedWidth, requestedHeight) != 1.0f ? centerInside.calculateSampleSize(originalWidth, originalHeight, requestedWidth, requestedHeight) : 2;
            case 1:
            default:
                return 2;
            case 2:
                return useMinimumScale ? 2 : 1;
        }
    }

    public final float calculateScaleFactor(int i, int i2, int i3, int i4) {
        float min;
        switch (this.value) {
            case 0:
                // Capped at 1, so atMost never upscales: 1000x500 to 200x200 gives min(1, 0.2) =
                // 0.2, while 100x100 to 200x200 gives 1.
                return Math.min(1.0f, centerInside.calculateScaleFactor(i, i2, i3, i4));
            case 1:
                // The larger ratio, so the image covers the target: 1000x500 to 200x200 gives
                // max(0.2, 0.4) = 0.4.
                return Math.max((float) i3 / i, (float) i4 / i2);
            case 2:
                if (useMinimumScale) {
                    // The smaller ratio, so the image fits inside: 1000x500 to 200x200 gives 0.2.
                    min = Math.min((float) i3 / i, (float) i4 / i2);
                } else {
                    int max = Math.max(i2 / i4, i / i3);
                    min = 1.0f;
                    if (max != 0) {
                        // Power-of-two step: 1000x800 to 300x300 gives max(2, 3) = 3,
                        // highestOneBit 2, so 0.5.
                        min = 1.0f / Integer.highestOneBit(max);
                    }
                }
                return min;
            default:
                return 1.0f;
        }
    }
}

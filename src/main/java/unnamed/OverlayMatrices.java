package unnamed;

/**
 * The matrices one overlay layer's placement is built from, reused for every layer drawn, and the
 * size of the frame being drawn into (outputSize).
 */
public final class OverlayMatrices {
    public Object outputSize;
    public final Object aspectRatioMatrix = new float[16];
    public final Object translationMatrix = new float[16];
    public final Object anchorMatrix = new float[16];
    public final Object scaleMatrix = new float[16];
    public final Object inverseScaleMatrix = new float[16];
    public final Object rotationMatrix = new float[16];
    public final Object aspectFixMatrix = new float[16];
    public final Object inverseAspectFixMatrix = new float[16];
    public final Object transformationMatrix = new float[16];
}

package unnamed;

/** Maps an animation's linear fraction (0 to 1) to its eased fraction. */
public interface EasingCurve {
    float transform(float fraction);
}

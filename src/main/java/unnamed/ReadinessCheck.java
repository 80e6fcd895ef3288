package unnamed;

/** Tells whether a feature can be used on this device. */
public interface ReadinessCheck {
    boolean isSupported();
}

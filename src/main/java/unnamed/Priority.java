package unnamed;

/** How urgently a transport event is sent; each one has its own scheduler settings. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

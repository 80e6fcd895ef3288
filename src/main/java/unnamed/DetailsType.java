package unnamed;

/** The control centre's details panels; the panel code switches on these ordinals in this order. */
public enum DetailsType {
    BRIGHTNESS,
    VOLUME,
    NETWORK,
    MUSIC
}

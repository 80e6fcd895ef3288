package unnamed;

/** The network a ready native ad comes from. */
public enum AdSource {
    OLAEX,
    MEDIATION
}

package unnamed;

/** The settings InMobiInitializer keeps for the InMobi SDK; it holds none of its own yet. */
public final class SdkWrapper {
}

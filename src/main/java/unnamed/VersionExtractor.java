package unnamed;

/** Which library-version value TaggedCallback2.create reads from the context: 5 target SDK, 6 min SDK, 7 device type, else installer. */
public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}

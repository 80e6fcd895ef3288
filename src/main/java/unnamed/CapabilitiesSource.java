package unnamed;

/** Where the audio output learns what the device can play (the context, and kind). */
public final class CapabilitiesSource {
    public final Object context;
    public final int kind;

    public CapabilitiesSource(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

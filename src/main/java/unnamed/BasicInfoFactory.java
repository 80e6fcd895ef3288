package unnamed;

/**
 * A message info factory without descriptors: kind 0 is the shared one for generated messages,
 * kind 1 the empty one used when the descriptor factory is absent.
 */
public final class BasicInfoFactory implements InfoFactory {
    public static final BasicInfoFactory fallback = new BasicInfoFactory(0);

    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/** The kind of entity a hit test collects; DEFAULT collects semantics wrappers (entity slot 2). */
public final class HitSources {
    public static final HitSources DEFAULT = new HitSources(2);

    public final int entityKind;

    public HitSources(int entityKind) {
        this.entityKind = entityKind;
    }
}

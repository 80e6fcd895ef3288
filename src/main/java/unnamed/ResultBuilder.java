package unnamed;

/** The builder CollectionItemWrapper.build starts (kind 0) before its body gives up. */
public final class ResultBuilder {
    public final int kind;

    public ResultBuilder(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/** A schema step of the download records; kind names the step's change. */
public final class FetchMigrationStep implements DatabaseMigration {
    public final int from;
    public final int to;
    public final int kind;

    public FetchMigrationStep(int from, int to, int kind) {
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    @Override
    public int fromVersion() {
        return from;
    }

    @Override
    public int toVersion() {
        return to;
    }
}

package unnamed;

/** The log line about a script: kind 0 when injection is unsupported and skipped, kind 1 once injected. */
public final class ScriptLogMessage {
    public final ScriptSpec spec;
    public final int kind;

    public ScriptLogMessage(ScriptSpec spec, int kind) {
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public String toString() {
        if (kind == 0) {
            return "Document start scripts are not supported, skipping " + spec;
        }
        return "Injected " + spec;
    }
}

package unnamed;

/** A script to inject into a WebView: its source, when it runs, and whether only the page's origin gets it. */
public final class ScriptSpec {
    public final String source;
    public final InjectionTiming timing;
    public final boolean restrictToOrigin;

    public ScriptSpec(String source, InjectionTiming timing, boolean restrictToOrigin) {
        this.source = source;
        this.timing = timing;
        this.restrictToOrigin = restrictToOrigin;
    }

    @Override
    public String toString() {
        return "ScriptSpec(timing=" + timing + ", restrictToOrigin=" + restrictToOrigin + ")";
    }
}

package unnamed;

/** A value remembered by AudioUtils.rememberKeyed: the value, the inputs it was made for, and how it is saved. */
public final class RememberedEntry {
    public StateSaver saver;
    public StateRegistry registry;
    public String key;
    public Object value;
    public Object[] args;

    public RememberedEntry(StateSaver saver, StateRegistry registry, String key, Object value, Object[] args) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.args = args;
    }

    public final void update(StateSaver saver, StateRegistry registry, String key, Object value, Object[] args) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.args = args;
    }
}

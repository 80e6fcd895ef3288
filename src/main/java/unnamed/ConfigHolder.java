package unnamed;

/** The configuration EventDispatcher3.getConfig hands out (it has none, so null); callers only hand it on. */
public interface ConfigHolder {
}

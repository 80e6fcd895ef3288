package unnamed;

/** Told when a config source opens and closes; onOpen answers whether the source was taken. */
public interface Lifecycle2 {
    boolean onOpen(ConfigSource configSource);

    void onClose(ConfigSource configSource, boolean enabled);
}

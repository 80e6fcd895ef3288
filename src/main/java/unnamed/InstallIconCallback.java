package unnamed;

/** Once the icon-click ad is over (kind 0), the icon item is installed from its picker row. */
public final class InstallIconCallback implements LifecycleListener {
    public final Source source;
    public final DiyIconPackItem item;
    public final int kind;

    public InstallIconCallback(Source source, DiyIconPackItem item, int kind) {
        this.source = source;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onAdFinished() {
        source.installIcon(item);
    }
}

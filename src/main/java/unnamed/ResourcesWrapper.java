package unnamed;

import android.content.res.Resources;

/** Resources over the same assets, display metrics and configuration as the ones it wraps. */
public final class ResourcesWrapper extends Resources {
    public final Resources base;

    public ResourcesWrapper(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
    }
}

package unnamed;

import java.util.List;

/** Owns the full-screen views of a screen, made on demand: provider hands out the one at each index. */
public final class FullViewsOwner {
    public final List<Object> provider;

    public FullViewsOwner(List<Object> provider) {
        this.provider = provider;
    }
}

package unnamed;

import java.util.WeakHashMap;

/** The window insets kept per root view, so every composition under one view shares them. */
public final class TagRegistry {
    public static final WeakHashMap instances = new WeakHashMap();

    private TagRegistry() {
    }
}

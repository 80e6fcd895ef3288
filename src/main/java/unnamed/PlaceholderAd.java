package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** An ad shown through a placeholder: its log tag (wrapper) and the listeners of its placeholder. */
public final class PlaceholderAd {
    public TaggedWrapper wrapper;
    public final CopyOnWriteArrayList<PlaceholderListener> listeners = new CopyOnWriteArrayList<>();
}

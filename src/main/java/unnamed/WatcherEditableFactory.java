package unnamed;

import android.text.Editable;

/**
 * The one editable factory shared by every watched field; instance is set once under lock.
 * watcherClass is the platform's DynamicLayout watcher class when it could be found.
 */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class watcherClass;
}

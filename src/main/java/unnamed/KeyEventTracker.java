package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Routes unhandled key events below API 28, kept in a view's tag: the views with unhandled-key
 * listeners, the key codes a view captured on key down (until key up), and the last event
 * dispatched, so each event is handled once.
 */
public final class KeyEventTracker {
    public WeakHashMap<View, Boolean> listenerViews;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastDispatchedEvent;
}

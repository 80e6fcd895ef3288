/*
 * Looks up a storage handler for a location string among the handlers registered in a shared
 * copy-on-write list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StorageResolver {
    public static final CopyOnWriteArrayList handlers = new CopyOnWriteArrayList();

    public static StorageHandler findHandler(String str) {
        if (!TextUtils.isEmpty(str)) {
            Iterator it = handlers.iterator();
            while (it.hasNext()) {
                StorageHandler handler = (StorageHandler) it.next();
                handler.getClass();
                // The test depends only on the string, so any string with this prefix yields the
                // first registered handler; null or empty strings, or an empty list, yield null.
                if (str.startsWith("nativestorage://")) {
                    return handler;
                }
            }
        }
        return null;
    }
}

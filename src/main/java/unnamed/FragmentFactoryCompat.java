/*
 * Resolves class names to Class objects through a two-level cache, keyed first by class loader and
 * then by name, and turns lookup failures into fragment instantiation errors. The lookup methods
 * are static and share that one cache. An instance only holds a FragmentManager.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentFactoryCompat {
    public static final SimpleArrayMap classCache = new SimpleArrayMap(0);
    public final FragmentManager factory;

    public FragmentFactoryCompat(FragmentManager factory) {
        this.factory = factory;
    }

    public static Class loadFragmentClassCached(ClassLoader classLoader, String str) throws ClassNotFoundException {
        SimpleArrayMap itemHolderMap = classCache;
        // A loader seen for the first time gets its own empty name table, stored before the name
        // lookup so later calls find it.
        SimpleArrayMap itemHolderMap2 = (SimpleArrayMap) itemHolderMap.get(classLoader);
        if (itemHolderMap2 == null) {
            itemHolderMap2 = new SimpleArrayMap(0);
            itemHolderMap.put(classLoader, itemHolderMap2);
        }
        Class cls = (Class) itemHolderMap2.get(str);
        if (cls == null) {
            // Passing false for initialize loads the class without running its static
            // initializers. The Class is cached, so a repeat call with the same loader and name
            // skips forName.
            cls = Class.forName(str, false, classLoader);
            itemHolderMap2.put(str, cls);
        }
        return cls;
    }

    /**
     * Lookup failures are rethrown as Fragment.InstantiationException with a message naming the class.
     */
    public static Class loadFragmentClass(ClassLoader classLoader, String str) {
        try {
            return loadFragmentClassCached(classLoader, str);
        } catch (ClassCastException e) {
            throw new Fragment.InstantiationException(StringFormatter.concat("Unable to instantiate fragment ", str, ": make sure class is a valid subclass of Fragment"), e);
        } catch (ClassNotFoundException e2) {
            throw new Fragment.InstantiationException(StringFormatter.concat("Unable to instantiate fragment ", str, ": make sure class name exists"), e2);
        }
    }
}

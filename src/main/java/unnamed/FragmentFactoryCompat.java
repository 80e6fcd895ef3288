package unnamed;

public final class FragmentFactoryCompat {
    /**
     * Two-level cache, keyed first by class loader and then by class name, so one name under two
     * loaders resolves separately.
     */
    public static final ItemHolderMap classCache = new ItemHolderMap(0);
    public final androidx.fragment.app.x factory;

    public FragmentFactoryCompat(androidx.fragment.app.x factory) {
        this.factory = factory;
    }

    public static Class loadFragmentClassCached(ClassLoader classLoader, String str) throws ClassNotFoundException {
        ItemHolderMap itemHolderMap = classCache;
        ItemHolderMap itemHolderMap2 = (ItemHolderMap) itemHolderMap.get(classLoader);
        if (itemHolderMap2 == null) {
            itemHolderMap2 = new ItemHolderMap(0);
            itemHolderMap.put(classLoader, itemHolderMap2);
        }
        Class cls = (Class) itemHolderMap2.get(str);
        if (cls == null) {
            // Loads without running static initializers; only successful lookups are cached.
            cls = Class.forName(str, false, classLoader);
            itemHolderMap2.put(str, cls);
        }
        return cls;
    }

    /**
     * Lookup failures are rethrown as ProbeException with a message naming the class.
     */
    public static Class loadFragmentClass(ClassLoader classLoader, String str) {
        try {
            return loadFragmentClassCached(classLoader, str);
        } catch (ClassCastException e) {
            throw new ProbeException(BooleanToStringHelper.concat("Unable to instantiate fragment ", str, ": make sure class is a valid subclass of Fragment"), e);
        } catch (ClassNotFoundException e2) {
            throw new ProbeException(BooleanToStringHelper.concat("Unable to instantiate fragment ", str, ": make sure class name exists"), e2);
        }
    }
}

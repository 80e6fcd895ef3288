/*
 * An abstract base with two untyped fields, data and state, whose contents depend on the
 * constructor used; each method casts them to the types it needs. With mode 4, state is a
 * ConcurrentHashMap and data a converter, which getBoolean, getInt, getString and getValue use to
 * read typed values. With a ContextOwner, data is the owner and state the object passed to
 * registerReceiver, which registerBroadcast and unregisterBroadcast manage. With a Context and a
 * class, build makes a media Uri loader; wrapMenuItem caches menu item wrappers, and mode 1 backs
 * updateIntPair. A method called on an instance built for another use fails with a cast or null
 * error.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SettingsReceiverBase implements BaseContract, LoaderFactory {
    public Object data;
    public Object state;

    public boolean getBoolean(String key, boolean defaultValue) {
        TaggedDelegate taggedDelegate = (TaggedDelegate) this.data;
        // The default also goes to getValue, so a missing key and an unreadable value both end at
        // defaultValue.
        Object raw = getValue(key, Boolean.valueOf(defaultValue));
        BillingLogTag billingLogTag = (BillingLogTag) taggedDelegate.target;
        Boolean v = null;
        if (raw != null) {
            Boolean boolValue = raw instanceof Boolean ? (Boolean) raw : null;
            if (boolValue != null) {
                v = boolValue;
            } else {
                String text = billingLogTag.asString(raw);
                if (text != null) {
                    try {
                        // Boolean.valueOf gives true only for "true" in any case, so text such as
                        // "yes" or "1" becomes false, not the default.
                        v = Boolean.valueOf(text);
                    } catch (Exception e) {
                        Logger2.reportException(e);
                    }
                }
            }
        }
        return v != null ? v.booleanValue() : defaultValue;
    }

    public int getInt(String key) {
        TaggedDelegate taggedDelegate = (TaggedDelegate) this.data;
        // Tries, in order, an integer conversion, a Double, a float conversion and then parsing as
        // text. Doubles and floats are cut toward zero, e.g. 2.9 gives 2 and -2.9 gives -2, and
        // any case that yields no value returns 0.
        Object raw = getValue(key, 0);
        BillingLogTag billingLogTag = (BillingLogTag) taggedDelegate.target;
        Integer v = null;
        if (raw != null) {
            Integer intValue = billingLogTag.asInteger(raw);
            if (intValue != null) {
                v = intValue;
            } else {
                Double doubleValue = raw instanceof Double ? (Double) raw : null;
                if (doubleValue != null) {
                    v = Integer.valueOf((int) doubleValue.doubleValue());
                } else {
                    Float floatValue = billingLogTag.asFloat(raw);
                    if (floatValue != null) {
                        v = Integer.valueOf((int) floatValue.floatValue());
                    } else {
                        String text = billingLogTag.asString(raw);
                        if (text != null) {
                            try {
                                // Text that isn't a whole number, such as "3.5", throws
                                // NumberFormatException; it is reported and the result becomes 0.
                                v = Integer.valueOf(text);
                            } catch (Exception ex) {
                                Logger2.reportException(ex);
                            }
                        }
                    }
                }
            }
        }
        return v != null ? v.intValue() : 0;
    }

    // mode 1 prepares an int pair buffer, mode 4 a value map with its converter, any other mode a list
    public SettingsReceiverBase(int mode) {
        switch (mode) {
            case 1:
                this.data = new int[2];
                return;
            case 4:
                this.state = new ConcurrentHashMap();
                // getBoolean, getInt and getString cast data to this converter.
                this.data = new TaggedDelegate(9);
                return;
            default:
                this.data = new ArrayList();
                return;
        }
    }

    public SettingsReceiverBase(ContextOwner owner) {
        this.data = owner;
    }

    public SettingsReceiverBase(Context context) {
        // wrapMenuItem reads state as the Context for new wrappers and creates its cache in data
        // when first needed.
        this.state = context;
    }

    public SettingsReceiverBase(Context context, Class dataClass) {
        // build reads these two values: the Context, and the resource class used by both inner
        // loaders.
        this.state = context;
        this.data = dataClass;
    }

    @Override
    public ModelLoader build(MultiRoleHolder multiFactory) {
        // Asks the factory for two loaders of the same resource class, one for File models and one
        // for Uri models, and hands both to MediaUriLoader with the context.
        return new MediaUriLoader((Context) this.state, multiFactory.buildModelLoader(File.class, (Class) this.data), multiFactory.buildModelLoader(Uri.class, (Class) this.data), (Class) this.data);
    }


    public String getString(String key) {
        // A missing key passes null to the converter's toText.
        return ((TaggedDelegate) this.data).toText(getValue(key, null));
    }

    public String getText() {
        String str = (String) this.state;
        if (str != null) {
            return str;
        }
        // A null state throws Kotlin's uninitialized-property exception for "text".
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public abstract void refresh();

    /**
     * Gives the actions that registerBroadcast listens for; a filter with no actions means nothing
     * is registered.
     */
    public abstract IntentFilter createIntentFilter();

    public abstract int getCount();

    public abstract int[] computeIntArray(int size);

    public abstract int[] computeRange(int index);

    public void registerBroadcast() {
        IntentFilter createIntentFilter;
        // Unregistering first also sets state to null, so each registration gets a new receiver
        // and at most one is registered at a time.
        unregisterBroadcast();
        createIntentFilter = createIntentFilter();
        // With an empty filter nothing is registered and state stays null.
        if (createIntentFilter.countActions() != 0) {
            if (this.state == null) {
                this.state = new com.facebook.internal.c(this, 1);
            }
            ((ContextOwner) this.data).context.registerReceiver((com.facebook.internal.c) this.state, createIntentFilter);
        }
    }

    public void unregisterBroadcast() {
        com.facebook.internal.c receiver = (com.facebook.internal.c) this.state;
        if (receiver != null) {
            // Android throws IllegalArgumentException for a receiver that isn't registered; it is
            // ignored, so state is still cleared.
            try {
                ((ContextOwner) this.data).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
            }
            this.state = null;
        }
    }

    public Object getValue(Object key, Object def) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.state;
        // A missing key gives def; a ConcurrentHashMap can't hold null values, so a present key
        // never yields null, and a null key throws NullPointerException.
        return concurrentHashMap.containsKey(key) ? concurrentHashMap.get(key) : def;
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        // An item that isn't a CompatMenuItem is returned as it is; each other item gets one
        // wrapper, cached in data and reused on later calls.
        CompatMenuItem menuItemCompat = menuItem instanceof CompatMenuItem ? (CompatMenuItem) menuItem : null;
        if (menuItemCompat == null) {
            return menuItem;
        }
        if (this.data == null) {
            this.data = new ItemHolderMap(0);
        }
        MenuItem wrappedItem = (MenuItem) ((ItemHolderMap) this.data).get(menuItemCompat);
        if (wrappedItem == null) {
            wrappedItem = new MenuItemWrapper((Context) this.state, menuItemCompat);
            ((ItemHolderMap) this.data).put(menuItemCompat, wrappedItem);
        }
        return wrappedItem;
    }

    public int[] updateIntPair(int in0, int in1) {
        // Negative or equal values give null. Otherwise both go into the one shared two-slot
        // array, which is returned, so a later call overwrites what an earlier caller holds: (2,
        // 5) and then (7, 1) leaves both callers seeing [7, 1].
        if (in0 < 0 || in1 < 0 || in0 == in1) {
            return null;
        }
        int[] iArr = (int[]) this.data;
        iArr[0] = in0;
        iArr[1] = in1;
        return iArr;
    }
}

// A stand-in for the Custom Tabs callback AIDL interface of androidx.browser (not the real library): the binder
// interface a CustomTabsSessionToken compares by.
package android.support.customtabs;

import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
}

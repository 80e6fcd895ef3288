// A stand-in for the licensing library's ILicensingService binder interface (not the real library).
package com.android.vending.licensing;

import android.os.IInterface;

public interface ILicensingService extends IInterface {
}

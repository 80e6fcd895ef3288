/*
 * Rebuilds Extras from a Parcel by reading one serialized HashMap, and creates typed Extras arrays
 * for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2core.Extras;

import java.io.Serializable;
import java.util.HashMap;

public final class ExtrasCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        Serializable serializable = parcel.readSerializable();
        // Fails with NullPointerException if the parcel holds a null serializable, and with
        // ClassCastException if it holds anything other than a HashMap.
        serializable.getClass();
        return new Extras((HashMap) serializable);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Extras[i];
    }
}

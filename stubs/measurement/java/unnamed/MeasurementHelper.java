// A stand-in for the measurement client's result helper (an app measurement internal, not the real
// library): hands the bytes of a service call to the waiting callback.
package unnamed;

import com.google.android.gms.internal.measurement.zzdd;

public final class MeasurementHelper {
    public Object owner;
    public byte[] lastDelivered;

    /** The callback gets the bytes; the stand-in callback has no members, so they are kept here. */
    public void deliverBytes(zzdd callback, byte[] bytes) {
        lastDelivered = bytes;
    }
}

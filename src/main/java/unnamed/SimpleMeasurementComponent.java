/*
 * MeasurementComponent whose isAllowed always returns false; the constructor only forwards its
 * argument to the superclass.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zznc;

public final class SimpleMeasurementComponent
extends MeasurementComponent {
    @Override
    public final boolean isAllowed() {
        return false;
    }

    public SimpleMeasurementComponent(zznc zznc) {
        super(zznc);
    }
}

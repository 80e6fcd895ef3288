package unnamed;

import com.google.android.gms.measurement.internal.zznc;

/**
 * A part of the measurement manager: keeps the manager it belongs to and says whether it may run.
 */
public abstract class MeasurementComponent {
    public final zznc manager;

    public MeasurementComponent(zznc manager) {
        this.manager = manager;
    }

    public abstract boolean isAllowed();
}

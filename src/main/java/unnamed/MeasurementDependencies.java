/*
 * Declares what a measurement component is given: a Context, a Clock, and three Play services
 * measurement objects reached through getDataStore, getLogger and getEventLogger.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzfw;
import com.google.android.gms.measurement.internal.zzhg;

public interface MeasurementDependencies {
    Context getContext();

    Clock getClock();

    zzfw getDataStore();

    zzhg getLogger();

    zzad getEventLogger();
}

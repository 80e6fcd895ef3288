/*
 * Function1 callback whose mode picks the reaction. Modes 0 and 1 launch the given Intent for a
 * result with request code 992. Mode 2 stores a given location or asks for a fresh one. Any other
 * mode (3 as created here) stores the fresh fix or shows a failure toast. Mode 2 chains into mode
 * 3 through the Task's success listener, so either path writes the same two float preferences.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.themekit.widgets.themes.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationResultHandler implements Function1 {
    public final androidx.fragment.app.FragmentActivity activity;
    public final int mode;

    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        LocationResultHandler locationResultHandler = null;
        switch (i) {
            case 0:
                // Modes 0 and 1 behave the same; the activity's result handling must match request
                // code 992.
                activity.startActivityForResult((Intent) obj, 992);
                return unit;
            case 1:
                activity.startActivityForResult((Intent) obj, 992);
                return unit;
            case 2:
                Location location = (Location) obj;
                // A non-null location is stored at once as two floats, which drops the double
                // precision of the coordinates.
                if (location != null) {
                    AppUtils2.putPrefFloat(activity, "PREF_KEY_LOCATION_latitude", (float) location.getLatitude());
                    AppUtils2.putPrefFloat(activity, "PREF_KEY_LOCATION_longitude", (float) location.getLongitude());
                    return unit;
                }
                // With no location, the shared client in WeatherManager is asked for a current
                // fix. If that client was never set, nothing is stored and no message is shown.
                FusedLocationProviderClient fusedLocationProviderClient = WeatherManager.fusedClient;
                if (fusedLocationProviderClient == null) {
                    return unit;
                }
                // Priority 102 is Play services' balanced power and accuracy level; the null
                // cancellation token means this request is not cancellable.
                Task currentLocation = fusedLocationProviderClient.getCurrentLocation(102, null);
                if (currentLocation != null) {
                    locationResultHandler = new LocationResultHandler(activity, 3);
                }
                if (locationResultHandler == null) {
                    return unit;
                }
                // On success the Task hands its Location to a new handler in mode 3 through
                // CallbackDispatcher.
                currentLocation.addOnSuccessListener(new CallbackDispatcher(locationResultHandler, 1));
                return unit;
            default:
                Location location2 = (Location) obj;
                // A null result from the fresh request means no fix was obtained. The user sees
                // the location_failed toast, and the stored coordinates stay unchanged.
                if (location2 == null) {
                    Toast.makeText(activity, R.string.location_failed, Toast.LENGTH_LONG).show();
                    return unit;
                }
                AppUtils2.putPrefFloat(activity, "PREF_KEY_LOCATION_latitude", (float) location2.getLatitude());
                AppUtils2.putPrefFloat(activity, "PREF_KEY_LOCATION_longitude", (float) location2.getLongitude());
                return unit;
        }
    }

    public LocationResultHandler(androidx.fragment.app.FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}

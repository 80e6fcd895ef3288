/*
 * Callback that turns a location result into a weather fetch through WeatherManager, with a mode
 * fixed by the constructor used. Kind 0 handles a last-known location: given one, it fetches
 * weather for it, and given null, it requests a current location, registers a kind 1 instance for
 * success and falls back to the stored coordinates on failure or cancellation. Kind 1 fetches for
 * the delivered location, or sets the state to ERROR and uses the stored coordinates when none
 * arrives. The settings box's value is passed to every fetch.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationFetcher implements Function1 {
    /**
     * 0 from the (Context, BooleanBox, float, float) constructor, 1 from the (Context, float,
     * float, BooleanBox) one; the argument order alone picks the mode.
     */
    public final int kind;
    public final Context context;
    public final float latitude;
    public final float longitude;
    public final BooleanBox settings;

    public LocationFetcher(Context context, BooleanBox booleanHolder2, float latitude, float longitude) {
        this.kind = 0;
        this.context = context;
        this.settings = booleanHolder2;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object value) {
        zzbp client;
        Task<Location> currentLocation;
        switch (this.kind) {
            case 0:
                Location location = (Location) value;
                // With no cached location, asks for a current one; without a client or task, or
                // when that task fails, the stored coordinates are used.
                if (location == null) {
                    FusedLocationProviderClient locationClient = WeatherManager.fusedClient;
                    // The current-location request passes a null cancellation token; a null client
                    // or a null task leads to the else branch.
                    if (locationClient != null && (currentLocation = locationClient.getCurrentLocation(102, null)) != null) {
                        // The success listener gets a kind 1 fetcher, so a null current location
                        // is handled there rather than here.
                        currentLocation.addOnSuccessListener(new CallbackDispatcher(new LocationFetcher(this.context, this.latitude, this.longitude, this.settings), 0));
                        currentLocation.addOnFailureListener(e -> WeatherManager.INSTANCE.fetchWeatherByCoords(this.context, this.latitude, this.longitude, this.settings.value));
                        currentLocation.addOnCanceledListener(() -> WeatherManager.INSTANCE.fetchWeatherByCoords(this.context, this.latitude, this.longitude, this.settings.value));
                    } else {
                        WeatherManager.INSTANCE.fetchWeatherByCoords(this.context, this.latitude, this.longitude, this.settings.value);
                    }
                } else {
                    client = WeatherManager.fusedClient;
                    // Coordinates are narrowed from double to float before the fetch.
                    WeatherManager.INSTANCE.fetchWeatherByCoords(this.context, (float) location.getLatitude(), (float) location.getLongitude(), this.settings.value);
                }
                return Unit.INSTANCE;
            default:
                Location location2 = (Location) value;
                client = WeatherManager.fusedClient;
                if (location2 == null) {
                    // The state becomes ERROR, then weather is fetched for the stored coordinates.
                    WeatherManager.state = WeatherState.ERROR;
                    WeatherManager.INSTANCE.fetchWeatherByCoords(this.context, this.latitude, this.longitude, this.settings.value);
                } else {
                    // A delivered location is used as is, with each coordinate narrowed to float.
                    WeatherManager.INSTANCE.fetchWeatherByCoords(this.context, (float) location2.getLatitude(), (float) location2.getLongitude(), this.settings.value);
                }
                return Unit.INSTANCE;
        }
    }

    public LocationFetcher(Context context, float latitude, float longitude, BooleanBox booleanHolder2) {
        this.kind = 1;
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.settings = booleanHolder2;
    }
}

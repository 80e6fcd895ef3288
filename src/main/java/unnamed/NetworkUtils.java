/*
 * Static pass-throughs to ConnectivityManager and NetworkCapabilities with nullness annotations.
 * getCapabilities may return null, for instance for an unknown network, and the result must be
 * checked before calling hasCapability, which takes a non-null object.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NetworkUtils {
    @Nullable
    public static final NetworkCapabilities getCapabilities(@NotNull final ConnectivityManager manager, @Nullable final Network network) {
        return manager.getNetworkCapabilities(network);
    }

    public static final boolean hasCapability(@NotNull final NetworkCapabilities capabilities, final int capability) {
        return capabilities.hasCapability(capability);
    }

    public static final void unregisterCallback(@NotNull final ConnectivityManager manager, @NotNull final ConnectivityManager.NetworkCallback callback) {
        manager.unregisterNetworkCallback(callback);
    }
}

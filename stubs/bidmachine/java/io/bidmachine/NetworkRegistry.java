// A stand-in for a BidMachine SDK class (not the real library): the mediation networks named by the init response. No network SDK is present, so a network is
// only recorded by name and initialising the networks completes at once.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.AdNetwork;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NetworkRegistry {
    private static final Set<String> registered = new LinkedHashSet<>();

    private NetworkRegistry() {
    }

    public static void registerInitNetwork(Context context, AdNetwork network) {
        synchronized (registered) {
            registered.add(network.getName());
        }
    }

    public static void initializeNetworksAwait(Context context) {
    }

    /** Runs a network callback's step; no network SDK is present, so there is nothing to do. */
    public static void b(NetworkRegistryCallback callback) {
    }
}

// A stand-in for a BidMachine SDK class (not the real library): the init response message: extra parameters and the ad networks to initialise.
package io.bidmachine.protobuf;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InitResponse {
    private final Map<String, String> extras = new LinkedHashMap<>();
    private final List<AdNetwork> adNetworks = new ArrayList<>();

    public Map<String, String> getExtras() {
        return Collections.unmodifiableMap(extras);
    }

    public List<AdNetwork> getAdNetworksList() {
        return Collections.unmodifiableList(adNetworks);
    }

    /** The message as bytes: here the text of its fields. */
    public byte[] toByteArray() {
        return ("extras=" + extras + ";networks=" + adNetworks).getBytes(StandardCharsets.UTF_8);
    }
}

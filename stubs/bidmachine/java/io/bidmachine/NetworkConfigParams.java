// A stand-in for a BidMachine SDK class (not the real library): what a mediation network adapter can ask of its network configuration.
package io.bidmachine;

import java.util.EnumMap;
import java.util.Map;

public interface NetworkConfigParams {
    String getFromNetworkParams(String key);

    EnumMap obtainNetworkMediationConfigs(AdsFormat... adsFormats);

    Map obtainNetworkMediationConfigs(String... adsFormats);

    Map obtainNetworkParams();

    String removeFromNetworkParams(String key);
}

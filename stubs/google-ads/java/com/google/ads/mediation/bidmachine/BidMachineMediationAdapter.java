// Stand-in for Google's BidMachine mediation adapter (not the real library): called members only.
package com.google.ads.mediation.bidmachine;

import unnamed.BidMachineAdapterCompanion;

public class BidMachineMediationAdapter {
    public static final BidMachineAdapterCompanion Companion_2 = new BidMachineAdapterCompanion();
}

// A stand-in for a BidMachine SDK internal (not the real library): the tracker of an ad's event URLs. No ad is
// ever loaded here, so there is no URL to send; a tracking request only records that it was asked for.
package io.bidmachine;

import java.util.List;

public final class n {
    public static int requests;

    public n() {
    }

    public static void e(List urls, Object params, int actionValue, Object error) {
        requests++;
    }
}

// Stand-in for InMobi SDK (not the real library): called members only; no ad is ever served, so nothing here loads.
package com.inmobi.ads;

/** Why a request failed. */
public class InMobiAdRequestStatus {
}

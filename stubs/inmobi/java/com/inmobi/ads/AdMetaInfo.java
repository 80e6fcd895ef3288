// Stand-in for InMobi SDK (not the real library): called members only; no ad is ever served, so nothing here loads.
package com.inmobi.ads;

/** What is known about a loaded ad. */
public class AdMetaInfo {
}

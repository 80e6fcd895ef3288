// Stand-in for InMobi's audio ad (not the real library): called members only; the stand-in SDK never fills, so there is no audio ad to act on.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio ad) {
    }
}

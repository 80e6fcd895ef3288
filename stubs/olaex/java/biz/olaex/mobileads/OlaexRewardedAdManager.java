// Stand-in for Olaex SDK internals (not the real library): called members only; the SDK that would
// manage rewarded ads is absent, so nothing is done.
package biz.olaex.mobileads;

public class OlaexRewardedAdManager {
    public static void b(a owner) {
    }
}

// Stand-in for Olaex's Meta (Facebook) rewarded video adapter (not the real library): called members only; no Meta SDK is present, so nothing is shown.
package biz.olaex.mediation.meta;

public class FacebookRewardedVideo {
    public static void b(FacebookRewardedVideo adapter) {
    }
}

// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.mobileads;

import java.util.Set;

public interface OlaexRewardedAdListener {
    /** A load filled; never reported here, as no ad is ever served. */
    default void onRewardedAdLoadSuccess(String adUnitId) {
    }

    /** A load filled, with the impression's data; never reported here either. */
    default void onRewardedAdLoaded(String adUnitId, biz.olaex.network.ImpressionData impressionData) {
    }

    void onRewardedAdLoadFailure(String adUnitId, ErrorCode errorCode);

    void onRewardedAdStarted(String adUnitId);

    void onRewardedAdShowError(String adUnitId, ErrorCode errorCode);

    void onRewardedAdClicked(String adUnitId);

    void onRewardedAdClosed(String adUnitId);

    void onRewardedAdCompleted(Set<String> adUnitIds, OlaexReward reward);
}

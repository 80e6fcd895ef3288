// Stand-in for a BidMachine SDK type (not the real library): the type the code reads
// VideoPlayerActivity.e (the pending player, a VideoPlayerPresenter) as.
package io.bidmachine.nativead.view;

public interface VideoPlayerCompanion {
}

// Stand-in for a BidMachine SDK internal (not the real library): the video data of a native ad's
// media view.
package unnamed;

public interface VideoDataHolder {
}

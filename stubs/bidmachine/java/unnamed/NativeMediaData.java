// Stand-in for BidMachine's native ad media data (not the real library): what a native ad's media
// view shows.
package unnamed;

public interface NativeMediaData {
}

// Stand-in for BidMachine's io.bidmachine.AdProcessCallback (not the real library): the ad process reports through it.
package io.bidmachine;

public interface AdProcessCallback {
    void processLoadSuccess();

    void processLoadFail(Object error);

    void processShown();

    void processShowFail(Object error);

    void processFinished();

    /** A click was verified; with no SDK nothing checks clicks. */
    default void processClickVerified(Object payload) {
    }
}

// A stand-in for BidMachine's VAST player internals (not the real library): the listener of the
// frame retriever that shows a video's middle frame as its preview.
package io.bidmachine.iab.vast.activity;

public interface f {
}

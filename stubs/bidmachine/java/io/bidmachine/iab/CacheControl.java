// A stand-in for the BidMachine SDK's cache control (not the real library): how a VAST video is cached.
package io.bidmachine.iab;

public enum CacheControl {
    FullLoad,
    PartialLoad,
    Stream
}

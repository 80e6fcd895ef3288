// A stand-in for the protobuf runtime bundled in the BidMachine SDK (com.explorestack.protobuf), not the real library.
package com.explorestack.protobuf;

/** What a message and its builder share; the code reads no member of it. */
public interface MessageOrBuilder {
}

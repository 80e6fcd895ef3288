// A stand-in for the protobuf runtime bundled in the BidMachine SDK (com.explorestack.protobuf), not the real library.
package com.explorestack.protobuf;

/** A protobuf message of the bundled runtime; the code reads no member of it. */
public interface MessageLite {
}

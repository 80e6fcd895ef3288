// A stand-in for the protobuf ByteString shaded in the Appodeal/BidMachine SDK (com.explorestack.protobuf),
// not the real library: an immutable byte sequence with its size, tree depth and balance.
package com.explorestack.protobuf;

public abstract class ByteString {
    public abstract int size();

    /** Depth of the rope tree; a flat string has depth 0. */
    public int getTreeDepth() {
        return 0;
    }

    /** A flat string is always balanced. */
    public boolean isBalanced() {
        return true;
    }
}

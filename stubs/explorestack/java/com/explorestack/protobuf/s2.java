// A stand-in for a class of the protobuf runtime shaded in the Appodeal/BidMachine SDK (com.explorestack.protobuf),
// not the real library: only its shared empty instance (f) is read, to see that the class loads.
package com.explorestack.protobuf;

public final class s2 {
    public static final s2 f = new s2();

    private s2() {
    }
}

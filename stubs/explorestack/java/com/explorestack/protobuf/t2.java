// A stand-in for a class of the protobuf runtime shaded in the Appodeal/BidMachine SDK (com.explorestack.protobuf),
// not the real library: the output a message's fields are written to (FieldWriter); the code calls no member of it.
package com.explorestack.protobuf;

public interface t2 {
}

// A stand-in for a BidMachine SDK class (not the real library): the user's data-sharing restrictions.
package io.bidmachine;

public interface DataRestrictions {
}

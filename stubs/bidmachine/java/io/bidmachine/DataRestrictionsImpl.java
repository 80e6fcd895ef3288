// A stand-in for a BidMachine SDK class (not the real library): the data-sharing restrictions the SDK keeps.
package io.bidmachine;

public class DataRestrictionsImpl implements DataRestrictions {
}

// A stand-in for a BidMachine SDK callback (not the real library): only the type is used.
package io.bidmachine;

public interface NetworkRegistryCallback {
}

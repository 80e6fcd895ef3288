// A stand-in for Fetch2's Func (com.tonyodev.fetch2core), not the real library: a callback that
// receives one result. The method keeps the one-letter name the app's copy of the library calls (c).
package com.tonyodev.fetch2core;

public interface Func<R> {
    void c(R result);
}

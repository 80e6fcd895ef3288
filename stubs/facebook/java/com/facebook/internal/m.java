// A stand-in for a Facebook SDK internal interface (obfuscated name m), not the real library: the
// callback told whether a feature the SDK checked is enabled.
package com.facebook.internal;

public interface m {
    void a(boolean enabled);
}

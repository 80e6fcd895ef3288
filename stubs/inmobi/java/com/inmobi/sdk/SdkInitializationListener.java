// Stand-in for the InMobi SDK (not the real library): told when the SDK's initialisation ends, with
// the error when it failed.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}

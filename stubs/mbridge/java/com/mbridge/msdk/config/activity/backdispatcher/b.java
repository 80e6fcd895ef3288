// Stand-in for Mintegral (MBridge) SDK internals (not the real library): a back-press callback.
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b {
    void a();
}

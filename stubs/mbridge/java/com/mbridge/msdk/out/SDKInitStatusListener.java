// Stand-in for Mintegral's SDKInitStatusListener (not the real library): told whether the SDK started.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String errorMessage);
}

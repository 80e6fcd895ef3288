// A stand-in for AppLovin's shaded copy of OkHttp, not the real library: one HTTP call.
package com.applovin.shadow.okhttp3;

public interface Call {
}

// A stand-in for AppLovin's shaded copy of OkHttp, not the real library: hears a call's events;
// a Factory makes the listener of each call.
package com.applovin.shadow.okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}

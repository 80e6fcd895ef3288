// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

/** A full-screen VAST ad. */
public class p {
    public Context b;
    /** The ad's unit. */
    public AdUnit c = new AdUnit();
    /** The show options handed to the ad screen. */
    public Object d;
    /** The ad's event recorder. */
    public Recorder e = new Recorder();
    /** The ad's loader. */
    public Loader g = new Loader();
    /** Whether the ad has been shown. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> h = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

    public static class AdUnit {
        /** The ad unit id. */
        public String f = "";
    }

    /** Records metric events and timers (nowhere to send them in this build). */
    public static class Recorder {
        public void a(com.moloco.sdk.acm.d event) {
        }

        public void b(Object timer) {
        }
    }

    public static class Loader {
        /** The load state: a com.moloco.sdk.internal.l0 (loaded) or k0 (failed); null before a load. */
        public Object h;
        /** The load's running timer, if any. */
        public Object l;
        /** The storage bucket at load. */
        public String m;
        public Streams d = new Streams();
    }

    public static class Streams {
        public StreamStates c = new StreamStates();
    }

    public static class StreamStates {
        /** The download state of the media at url: null when none is known. */
        public Object a(String url) {
            return null;
        }
    }
}

// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class r {
    /** What the ad screen is handed with the response. */
    public Object h;
    /** Start muted. */
    public boolean a;
    /** Whether the ad may be skipped; null leaves it to the ad. */
    public Boolean b;
    /** Seconds before skipping is offered. */
    public int c;
    /** Seconds before the close button shows. */
    public int d;
    /** Seconds before the end card can be closed. */
    public int e;
    /** Open the store when the ad is skipped. */
    public boolean f;
    /** Open the store when the ad completes. */
    public boolean g;
    /** Inline install settings, if any. */
    public Inline i;
    /** Automatic inline install settings, if any. */
    public AutoInline j;

    public static class Inline {
        public boolean a;
        public String b;
    }

    public static class AutoInline {
        public boolean a;
        public String b;
        public String c;
        public Boolean d;
    }
}

// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class kb {
    public static void a(com.inmobi.media.kb p0) {
    }

    public static void b(com.inmobi.media.kb p0) {
    }

    public static void c(com.inmobi.media.kb p0) {
    }
}

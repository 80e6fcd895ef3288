// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class w6 {
    public static Object a(com.inmobi.media.w6 p0, String p1, java.util.Map p2) {
        return kotlin.Unit.INSTANCE;
    }
}

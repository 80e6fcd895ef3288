// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class r6 {
    public static Object a(com.inmobi.media.r6 p0, org.json.JSONObject p1) {
        return kotlin.Unit.INSTANCE;
    }
}

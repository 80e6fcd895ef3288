// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would
// drive them is absent, so they do nothing.
package com.inmobi.media;

public class J3 {
    public static Object b(s3 value) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK is absent, so its parsers and
// factories make nothing (null).
package com.inmobi.media;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class Rn {
    public static Object a(XmlPullParser parser, Object first, Rn rn, Object second) {
        return null;
    }

    public static Object a(XmlPullParser parser, Rn rn, Object first, Object second) {
        return null;
    }

    public static Object a(XmlPullParser parser, Rn rn, Object target) {
        return null;
    }

    public static Object a(XmlPullParser parser, Rn rn, ArrayList target) {
        return null;
    }
}

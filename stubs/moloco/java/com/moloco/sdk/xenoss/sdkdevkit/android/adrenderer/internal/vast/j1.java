// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.t;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y;

import java.io.IOException;

import kotlin.coroutines.Continuation;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * VAST reading helpers. Attributes are read for real; the element readers skip the element and
 * build no ad, as no ad is ever served here.
 */
public final class j1 {
    private j1() {
    }

    /** True while the parser still stands before the first tag. */
    public static boolean i(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_DOCUMENT;
    }

    public static String f(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }

    public static Object a(XmlPullParser parser) throws XmlPullParserException, IOException {
        skip(parser);
        return null;
    }

    public static c g(XmlPullParser parser) throws XmlPullParserException, IOException {
        skip(parser);
        return null;
    }

    public static t v(XmlPullParser parser) throws XmlPullParserException, IOException {
        skip(parser);
        return new t();
    }

    public static b E(XmlPullParser parser) throws XmlPullParserException, IOException {
        skip(parser);
        return null;
    }

    public static j0 D(XmlPullParser parser) throws XmlPullParserException, IOException {
        skip(parser);
        return null;
    }

    /** Skips the element the parser stands on. */
    public static void l(XmlPullParser parser) throws XmlPullParserException, IOException {
        skip(parser);
    }

    /** The element's text, trimmed; null when it is blank. */
    public static Object a(XmlPullParser parser, Continuation<?> continuation) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return null;
        }
        String text = parser.nextText().trim();
        return text.isEmpty() ? null : text;
    }

    /** No offset form is understood here. */
    public static y q(String offsetText) {
        return null;
    }

    /** Moves from a START_TAG to its matching END_TAG. */
    private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return;
        }
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                return;
            }
        }
    }
}

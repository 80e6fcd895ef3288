/*
 * Lazy thunk that calls one of two Rn.a overloads with an XML parser, an Rn and two boolean boxes.
 * The constructor used sets the kind. The one taking first before rn gives kind 0, and the one
 * taking rn before first gives kind 1. Each kind passes the arguments in its own order.
 */
package unnamed;

import com.inmobi.media.Rn;

import org.xmlpull.v1.XmlPullParser;

public final class ParsedValueSupplier implements ThunkFunction {
    public final int kind;
    public final BooleanBox second;
    public final BooleanBox first;
    public final Rn rn;
    public final XmlPullParser parser;

    public ParsedValueSupplier(XmlPullParser parser, BooleanBox first, Rn rn, BooleanBox second) {
        this.kind = 0;
        this.parser = parser;
        this.first = first;
        this.rn = rn;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Fields are copied into locals first, then the kind picks which overload receives them
        // and in what order.
        int kind = this.kind;
        BooleanBox second = this.second;
        BooleanBox first = this.first;
        Rn rn = this.rn;
        XmlPullParser parser = this.parser;
        switch (kind) {
            case 0:
                return Rn.a(parser, first, rn, second);
            default:
                return Rn.a(parser, rn, first, second);
        }
    }

    public ParsedValueSupplier(XmlPullParser parser, Rn rn, BooleanBox first, BooleanBox second) {
        this.kind = 1;
        this.parser = parser;
        this.rn = rn;
        this.first = first;
        this.second = second;
    }
}

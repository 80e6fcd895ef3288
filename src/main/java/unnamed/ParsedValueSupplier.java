package unnamed;

import com.inmobi.media.Rn;

import org.xmlpull.v1.XmlPullParser;

public final class ParsedValueSupplier implements ThunkFunction {
    public final int kind;
    public final BooleanHolder2 second;
    public final BooleanHolder2 first;
    public final Rn rn;
    public final XmlPullParser parser;

    /**
     * The two constructors differ only in argument order, and that order fixes kind: 0 here, 1 in
     * the other one.
     */
    public ParsedValueSupplier(XmlPullParser parser, BooleanHolder2 first, Rn rn, BooleanHolder2 second) {
        this.kind = 0;
        this.parser = parser;
        this.first = first;
        this.rn = rn;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BooleanHolder2 second = this.second;
        BooleanHolder2 first = this.first;
        Rn rn = this.rn;
        XmlPullParser parser = this.parser;
        // The kinds call different Rn.a overloads, told apart by where rn sits among the
        // arguments. Swapping the kinds would call the wrong overload.
        switch (kind) {
            case 0:
                return Rn.a(parser, first, rn, second);
            default:
                return Rn.a(parser, rn, first, second);
        }
    }

    public ParsedValueSupplier(XmlPullParser parser, Rn rn, BooleanHolder2 first, BooleanHolder2 second) {
        this.kind = 1;
        this.parser = parser;
        this.rn = rn;
        this.first = first;
        this.second = second;
    }
}

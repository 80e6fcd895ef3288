// Stand-in for Olaex SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package biz.olaex.mobileads;

public class OlaexInline {
    public static Object c(Object p0) {
        return kotlin.Unit.INSTANCE;
    }
}

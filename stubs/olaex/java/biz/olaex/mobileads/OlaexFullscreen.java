// Stand-in for Olaex SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package biz.olaex.mobileads;

public class OlaexFullscreen {
    public static Object b(Object p0) {
        return kotlin.Unit.INSTANCE;
    }
}

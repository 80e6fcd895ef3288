// Stand-in for Olaex SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package biz.olaex.mediation.meta;

public class FacebookAdapterConfiguration {
    public static Object a(Object p0, Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}

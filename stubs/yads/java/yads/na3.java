// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class na3 {
    public static Object a(yads.na3 p0, com.monetization.ads.mediation.base.MediatedAdRequestError p1) {
        return kotlin.Unit.INSTANCE;
    }
}

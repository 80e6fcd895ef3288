// Stand-in for Olaex SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package biz.olaex.mobileads;

public class a {
    public static void i(a owner, OlaexReward reward) {
    }
}

// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.mobileads;

public final class OlaexReward {
    public int getAmount() { return 0; }

    public String getLabel() { return ""; }

    public String getName() { return ""; }
}

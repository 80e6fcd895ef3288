// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.nativeads;

public interface OlaexAdRenderer {
}

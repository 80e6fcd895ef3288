// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.nativeads;

public enum NativeErrorCode {
    EMPTY_AD_RESPONSE, NETWORK_NO_FILL, NETWORK_TIMEOUT, UNSPECIFIED
}

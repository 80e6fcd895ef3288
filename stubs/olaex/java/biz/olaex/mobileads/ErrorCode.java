// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.mobileads;

public enum ErrorCode {
    NO_FILL, NETWORK_NO_FILL, NETWORK_TIMEOUT, INTERNAL_ERROR, UNSPECIFIED
}

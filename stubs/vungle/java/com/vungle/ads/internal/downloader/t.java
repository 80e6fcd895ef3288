// Stand-in for Vungle SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.vungle.ads.internal.downloader;

public class t {
}

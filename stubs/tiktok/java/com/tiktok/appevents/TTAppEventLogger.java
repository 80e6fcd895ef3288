// Stand-in for TikTok SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.tiktok.appevents;

public class TTAppEventLogger {
    public enum FlushReason { THRESHOLD, TIMER, START_UP, FORCE_FLUSH, IDENTIFY, LOGOUT }

    public static void i(TTAppEventLogger logger, FlushReason reason) {
    }
}

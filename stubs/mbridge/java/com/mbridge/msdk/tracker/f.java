// Stand-in for a Mintegral (MBridge) SDK callback (not the real library): a check on a tracker event.
package com.mbridge.msdk.tracker;

public interface f {
    boolean a(e event);
}

// Stand-in for Mintegral (MBridge) SDK internals (not the real library): only the type is used.
package com.mbridge.msdk.tracker;

public class e {
}

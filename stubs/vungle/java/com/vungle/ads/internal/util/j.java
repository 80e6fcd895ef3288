// Stand-in for Vungle (Liftoff) SDK internals (not the real library): only the type is used.
package com.vungle.ads.internal.util;

public class j {
}

// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads;

/** The media of a native ad; no ad ever fills here, so nothing holds one. */
public interface MediaContent {
}

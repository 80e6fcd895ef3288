// A stand-in for an ad SDK internal (obfuscated name t), not the real library: a callback the ad
// controller's watchers are given; nothing calls it in this build.
package com.facebook.internal;

public class t {
}

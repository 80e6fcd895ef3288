// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.applovin.impl;

public class g3 {
}

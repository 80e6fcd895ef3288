// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl;

public class w2 {
    public interface a {
        void a(n2 n2, v2 v2);
    }
}

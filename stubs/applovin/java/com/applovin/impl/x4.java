// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl;

public class x4 {
    public interface a {
        void a(Object value);
    }

    public interface b {
        void a(boolean succeeded, Object first, Object second);
    }
}

// Stand-in for AppMetrica SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package io.appmetrica.analytics.screenshot.impl;

public class M {
}

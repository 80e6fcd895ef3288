// Stand-in for AppMetrica SDK internals (not the real library): the collector of the app's standby bucket;
// called members only.
package io.appmetrica.analytics.impl;

public class q2 {
}

// Stand-in for Moloco SDK internals (not the real library): called members only; no metric is ever sent.
package com.moloco.sdk.acm;

public class CountMetric {
}

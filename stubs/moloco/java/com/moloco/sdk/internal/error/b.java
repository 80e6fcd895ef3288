// Stand-in for Moloco SDK internals (not the real library): the SDK's error reporter.
package com.moloco.sdk.internal.error;

public class b {
}

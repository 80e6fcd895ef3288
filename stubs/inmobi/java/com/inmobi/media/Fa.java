// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would
// drive them is absent, so they do nothing.
package com.inmobi.media;

public class Fa {
}

// Stand-in for InMobi SDK internals (not the real library): only the type is used.
package com.inmobi.media;

public class Hg {
}

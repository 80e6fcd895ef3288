// Stand-in for InMobi SDK internals (not the real library): a view of an InMobi ad whose clicks go
// to Ao; with no ad ever loaded there is nothing behind it.
package com.inmobi.media;

public class Bo {
}

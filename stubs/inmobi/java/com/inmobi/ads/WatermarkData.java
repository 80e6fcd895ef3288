// Stand-in for InMobi's WatermarkData (not the real library): the watermark an ad view is drawn with;
// callers only hand it on.
package com.inmobi.ads;

public class WatermarkData {
}

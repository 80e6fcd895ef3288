// A stand-in for the BidMachine SDK's VAST ad (not the real library): the parsed VAST answer and the
// media file picked from it. Nothing is ever parsed here, so no VastAd is made.
package io.bidmachine.iab.vast.processor;

import io.bidmachine.iab.vast.tags.MediaFileTag;

public class VastAd {
    /** The media file picked for playback. */
    public MediaFileTag c;
}

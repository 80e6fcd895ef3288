// A stand-in for the BidMachine SDK's VAST media file tag (not the real library).
package io.bidmachine.iab.vast.tags;

public class MediaFileTag {
    /** The media file's url. */
    public String b;
}

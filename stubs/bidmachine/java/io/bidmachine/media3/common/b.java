// A stand-in for BidMachine's bundled copy of the media library (not the real library): its media
// format, with the fields read here (n: sample MIME type, F: PCM encoding, D: channel count).
package io.bidmachine.media3.common;

public class b {
    public String n;
    public int F = -1;
    public int D = -1;
}

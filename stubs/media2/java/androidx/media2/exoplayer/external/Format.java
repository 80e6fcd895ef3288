// Stand-in for the ExoPlayer copy inside androidx.media2 (not the real library; media2 is not served):
// the media format a track output is told about.
package androidx.media2.exoplayer.external;

public final class Format {
}

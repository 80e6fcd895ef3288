/*
 * Groups arrays of offsets, track groups and sizes, a nested int table and one extra
 * TrackGroupArray; length mirrors offsets.length. Arrays are kept by reference, so later caller
 * changes show through.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

public final class TrackTable {

    public final int length;
    public final int[] offsets;
    public final TrackGroupArray[] tracks;
    public final int[][][] table;
    public final int[] sizes;
    public final TrackGroupArray format;

    public TrackTable(int[] offsets, TrackGroupArray[] tracks, int[] sizes, int[][][] table, TrackGroupArray format) {
        this.offsets = offsets;
        this.tracks = tracks;
        this.table = table;
        this.sizes = sizes;
        this.format = format;
        this.length = offsets.length;
    }

}

/*
 * Reads a fixed sequence of values from a Parcel in the constructor, so the field order must match
 * the writer exactly. Booleans are single bytes, and an int count prefixes the (int, long) pairs
 * of entries.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelState {

  public final long       timestamp;
  public final boolean    enabled;
  public final boolean    visible;
  public final boolean    pinned;
  public final List<TimestampedEntry> entries;
  public final long       duration;
  public final boolean    flagged;
  public final long       lastUpdated;
  public final int width;
  public final int height;
  public final int padding;

  public ParcelState(Parcel source) {
    this.timestamp = source.readLong();
    // Only a byte equal to 1 gives true; 0 or any other value gives false.
    this.enabled = source.readByte() == 1;
    this.visible = source.readByte() == 1;
    this.pinned = source.readByte() == 1;
    // A negative count makes the ArrayList constructor throw IllegalArgumentException.
    int n = source.readInt();
    List<TimestampedEntry> list = new ArrayList<TimestampedEntry>(n);
    for (int i = 0; i < n; ++i) {
      list.add(new TimestampedEntry(source.readInt(), source.readLong()));
    }
    this.entries = Collections.unmodifiableList(list);
    this.duration = source.readLong();
    this.flagged = source.readByte() == 1;
    this.lastUpdated = source.readLong();
    this.width = source.readInt();
    this.height = source.readInt();
    this.padding = source.readInt();
  }
}

/*
 * Declares an output that creates track sinks by id and type, ends track setup and receives a
 * format.
 */
package unnamed;

public interface TrackOutput2 {
  TrackConfig SENTINEL =
    new TrackConfig(14);

  SampleSink2 track_2(int id, int type);
  void endTracks();
  void setFormat(FormatDescriptor format);
}

package unnamed;

/**
 * The buffer a sample was read from: SampleEntry records it next to the sample's time, format and
 * key-frame flag, and a sample sink (LoopingSampleSink) is handed it with each queued sample.
 */
public final class SampleBuffer2 {
}

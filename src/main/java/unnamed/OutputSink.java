package unnamed;

/** Where an extractor puts the tracks it finds. */
public interface OutputSink {
}

package unnamed;

/** Picks the extractor for an input, once, and hands it the output. */
public interface ExtractorHolder {
    InputExtractor selectExtractor(ExtractorInputReader input, OutputSink output) throws UnreadableStreamException;
}

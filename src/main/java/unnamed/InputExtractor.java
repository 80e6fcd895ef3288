package unnamed;

/** An extractor chosen by sniffing the start of an input, then given the output it writes to. */
public interface InputExtractor {
    boolean sniff(ExtractorInputReader input);

    void init(OutputSink output);
}

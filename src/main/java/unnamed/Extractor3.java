package unnamed;

/** The extractor interface of the media library copy that ad SDK bundles (its MIDI and FLAC extractors implement it). */
public interface Extractor3 {
}

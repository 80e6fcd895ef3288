package unnamed;

/** Chooses which ID3 frames to decode (media3's Id3Decoder.FramePredicate). */
public interface FramePredicate extends androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate {
}

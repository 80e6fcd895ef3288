package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * Reads the AAC frames of an ADTS stream (and its ID3 tags when exposeId3 is set) into tracks of an
 * ExtractorOutput; media3's AdtsReader does the parsing. timeUs is the time of the first sample
 * after a seek: the first consume after a seek starts a packet at that time.
 */
public final class AdtsReader {
    public final androidx.media3.extractor.ts.AdtsReader reader;
    public long timeUs;
    private boolean packetStarted;

    public AdtsReader(boolean exposeId3, String language, int roleFlags) {
        this.reader = new androidx.media3.extractor.ts.AdtsReader(exposeId3, language, roleFlags);
    }

    public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        reader.createTracks(output, idGenerator.generator);
    }

    public void seek() {
        reader.seek();
        packetStarted = false;
    }

    /** Reads the bytes between data's position and limit; data's position ends at its limit. */
    public void consume(ParsableByteArray data) throws ParserException {
        if (!packetStarted) {
            reader.packetStarted(timeUs, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            packetStarted = true;
        }
        androidx.media3.common.util.ParsableByteArray bytes =
                new androidx.media3.common.util.ParsableByteArray(data.data, data.limit);
        bytes.setPosition(data.position);
        try {
            reader.consume(bytes);
        } catch (androidx.media3.common.ParserException e) {
            throw new ParserException(e.getMessage(), e);
        }
        data.position = bytes.getPosition();
    }
}

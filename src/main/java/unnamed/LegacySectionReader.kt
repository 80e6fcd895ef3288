package unnamed

import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ts.TsPayloadReader

/** The section reader contract of the older TS extractor copy. */
interface LegacySectionReader {
    fun onSampleRead(z: TimestampAdjuster?, xv: ExtractorOutput?, hh: TsPayloadReader.TrackIdGenerator?)

    /** One whole section, from its table id on. */
    fun onPacketFiltered(nr: ParsableByteArray)
}

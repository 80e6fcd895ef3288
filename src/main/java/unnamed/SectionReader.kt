package unnamed

import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ts.TsPayloadReader

/** Reads the sections of one PID of an MPEG-TS stream (the PAT, a PMT ...). */
interface SectionReader {
    fun dispatch(b1: TimestampAdjuster?, zv: ExtractorOutput?, hh: TsPayloadReader.TrackIdGenerator?)

    /** One whole section, from its table id on. */
    fun onSectionRead(nr: ParsableByteArray)
}

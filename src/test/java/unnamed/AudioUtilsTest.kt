package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The media header parsers in AudioUtils. */
@RunWith(RobolectricTestRunner::class)
class AudioUtilsTest {

    @Test
    fun ac4HeaderAt48kHzGivesTheFrameSampleCount() {
        // Sync 0xAC40, frame size 16, then version 0, counter 0, no wait frames, 48 kHz, 48 fps.
        val header = byteArrayOf(0xAC.toByte(), 0x40, 0x00, 0x10, 0x00, 0x05, 0x80.toByte())
        val config = AudioUtils.parseAc4Header(BitReader(header, header.size, 3, false, false))

        assertEquals(48000, config.sampleRate)
        assertEquals(20, config.frameSize)
        assertEquals(1000, config.channelCount)
    }

    @Test
    fun seekTableEndsAtTheEndOfItsBlock() {
        // A FLAC seek table block of two points: sample 4096 at offset 512, then a placeholder.
        val block = java.nio.ByteBuffer.allocate(40).put(0x03).put(0).put(0).put(36)
            .putLong(4096).putLong(512).putShort(4096).putLong(-1).array()
        val data = ParsableByteArray(block)

        val table = AudioUtils.parseSeekTable(data)

        assertEquals(listOf(4096L), (table.first as LongArray).toList())
        assertEquals(listOf(512L), (table.second as LongArray).toList())
        assertEquals(40, data.position)
    }
}

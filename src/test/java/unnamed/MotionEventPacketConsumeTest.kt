package unnamed

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MotionEventPacket as a SourceConsumer: it takes the asked bytes from a source into the shared buffer. */
@RunWith(RobolectricTestRunner::class)
class MotionEventPacketConsumeTest {

    /** A source that hands out at most two bytes a read, as a stream may. */
    class Trickle(private val data: ByteArray) : DataSource {
        private var at = 0
        override fun addTransferListener(transferListener: TransferListener) {}
        override fun open(dataSpec: DataSpec) = data.size.toLong()
        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (at == data.size) return C.RESULT_END_OF_INPUT
            val count = minOf(2, length, data.size - at)
            System.arraycopy(data, at, buffer, offset, count)
            at += count
            return count
        }
        override fun getUri(): Uri? = null
        override fun close() {}
    }

    @Test
    fun aSourceThatReadsInPiecesFillsAllTheAskedBytes() {
        val buffer = ByteArray(6)
        val offset = intArrayOf(1)
        MotionEventPacket(offset, buffer, false, 0).consume(Trickle(byteArrayOf(1, 2, 3, 4)), 4)
        assertArrayEquals(byteArrayOf(0, 1, 2, 3, 4, 0), buffer)
        assertEquals(5, offset[0])
    }
}

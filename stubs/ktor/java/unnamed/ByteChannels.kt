// A stand-in for Ktor's byte channels (ktor-io: ByteWriteChannel, WriterScope, ReaderScope and the
// copy loops), not the real library: channels over plain streams that really copy the bytes.
package unnamed

import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** A channel bytes are written into, over a stream. */
class WriteChannel(private val out: OutputStream) {
    fun write(bytes: ByteArray, offset: Int, length: Int) {
        out.write(bytes, offset, length)
    }

    fun flushAndClose() {
        out.flush()
        out.close()
    }
}

/** The scope of a coroutine that writes into channel. */
class WriterScope(@JvmField val channel: WriteChannel)

/** The scope of a coroutine that reads from channel. */
class ReaderScope(@JvmField val channel: ByteSource)

/** A stream read by a copy loop. */
class ByteInput(@JvmField val stream: InputStream)

/** Lends the copy loops their buffers. */
class TransferHost {
    fun borrow(size: Int): ByteArray = ByteArray(size)
}

object ByteChannelCopy {
    /** Copies at most limit bytes of source into channel; the number copied. */
    @JvmStatic
    fun copyTo(source: ByteSource, channel: WriteChannel, limit: Long): Long {
        val buffer = ByteArray(8192)
        var total = 0L
        while (total < limit) {
            val read = source.stream.read(buffer, 0, minOf(buffer.size.toLong(), limit - total).toInt())
            if (read == -1) break
            channel.write(buffer, 0, read)
            total += read
        }
        return total
    }
}

object ChannelSupport {
    /** Copies at most limit bytes of source into the file from its start; the number copied. */
    @JvmStatic
    fun copyToFileChannel(source: ByteSource, target: FileChannel, limit: Long): Long {
        val buffer = ByteArray(8192)
        var total = 0L
        target.position(0L)
        while (total < limit) {
            val read = source.stream.read(buffer, 0, minOf(buffer.size.toLong(), limit - total).toInt())
            if (read == -1) break
            val wrapped = ByteBuffer.wrap(buffer, 0, read)
            while (wrapped.hasRemaining()) target.write(wrapped)
            total += read
        }
        return total
    }

    /** Cancels the job behind a channel with cause. */
    @JvmStatic
    fun cancel(job: Job, cause: Throwable) {
        job.cancel(cause as? CancellationException ?: CancellationException(cause.message).apply { initCause(cause) })
    }
}

/**
 * Reads input into channel in pieces of bufferSize bytes until the stream ends; with closeInput the
 * stream is closed afterwards.
 */
class ByteCopyLoop(
    private val host: TransferHost,
    private val input: ByteInput,
    private val channel: WriteChannel,
    private val bufferSize: Long,
) {
    fun run(closeInput: Boolean) {
        val buffer = host.borrow(bufferSize.toInt())
        try {
            while (true) {
                val read = input.stream.read(buffer)
                if (read == -1) break
                channel.write(buffer, 0, read)
            }
        } finally {
            if (closeInput) input.stream.close()
        }
    }
}

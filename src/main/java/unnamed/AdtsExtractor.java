/*
 * Recognizes and reads a stream of frames that each start with a fixed sync pattern and carry
 * their own length. sniff skips leading tagged headers and then looks for a run of consecutive
 * frames. read hands raw chunks of up to 2048 bytes to an AdtsReader, which parses the frames.
 * init must run before read, and seek clears readerStarted so that the next read passes the new
 * start time to the reader.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public final class AdtsExtractor implements Extractor
{
    public ExtractorOutput output;

    public long timeUs;
    public boolean outputCreated;
    /**
     * Offset of the first byte after the leading tags, recorded by the first sniff; -1 until then.
     */
    public long firstSamplePosition;

    public final ParsableByteArray id3Buffer;

    public final AdtsReader adtsReader;
    public final ParsableByteArray sampleBuffer;
    public final BitReader bitReader;
    /**
     * False until the first read after construction or seek, which then hands timeUs to the
     * reader.
     */
    public boolean readerStarted;

    public AdtsExtractor()
    {
        firstSamplePosition = -1L;
        adtsReader = new AdtsReader(true, null, 0);
        sampleBuffer = new ParsableByteArray(2048);
        id3Buffer = new ParsableByteArray(10);
        byte[] id3ArrayData = id3Buffer.data;
        // The bit reader wraps id3Buffer's own array, so bytes peeked into id3Buffer.data during
        // sniff are what readBits sees.
        bitReader = new BitReader(id3ArrayData, id3ArrayData.length, 3, false, false);
    }

    @Override
    public final void release()
    {
    }

    @Override
    public final void init(ExtractorOutput output)
    {
        this.output = output;
        // Tracks are created once here, and endTracks then tells the output that no further tracks
        // follow.
        adtsReader.createTracks(output, new TrackIdGenerator(0, 1, 0, (short) 0));
        output.endTracks();
    }

    @Override
    public final void seek(long position, long timeUs)
    {
        readerStarted = false;
        adtsReader.seek();
        this.timeUs = timeUs;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException
    {
        int peekedId3Bytes = 0;
        while (true)
        {
            input.peekFully(id3Buffer.data, 0, 10);
            id3Buffer.setPosition(0);
            // A 10-byte header starting with this fixed value is a tag whose length excludes the
            // header, so the skip total grows by length + 10.
            if (id3Buffer.readUnsignedInt24() != 4801587)
            {
                break;
            }
            id3Buffer.skipBytes(3);
            int length = id3Buffer.readSynchSafeInt();
            peekedId3Bytes += length + 10;
            input.advancePeekPosition(length);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes);
        if (firstSamplePosition == -1)
        {
            firstSamplePosition = peekedId3Bytes;
        }
        int startPos = peekedId3Bytes;
        int validFramesCount = 0;
        int validFramesSize = 0;
        while (true)
        {
            input.peekFully(id3Buffer.data, 0, 2);
            id3Buffer.setPosition(0);
            // On a mismatch the candidate start slides one byte forward and the frame run starts
            // over.
            if ((id3Buffer.readUnsignedShort() & 65526) != 65520)
            {
                startPos++;
                validFramesCount = 0;
                validFramesSize = 0;
                input.resetPeekPosition();
                input.advancePeekPosition(startPos);
            }
            else
            {
                validFramesCount++;
                // This is checked before the current frame's size is added. The run therefore
                // needs a fourth sync match after more than 188 bytes of earlier frames; for
                // example, three 400-byte frames followed by a fourth match returns true.
                if (validFramesCount >= 4 && validFramesSize > 188)
                {
                    return true;
                }

                // Peeks the four bytes after the two already peeked. Bits 14 to 26 hold the frame
                // length, which counts the 6 bytes now peeked, hence frameSize - 6.
                input.peekFully(id3Buffer.data, 0, 4);
                bitReader.setPosition(14);
                int frameSize = bitReader.readBits(13);

                if (frameSize <= 6)
                {
                    startPos++;
                    validFramesCount = 0;
                    validFramesSize = 0;
                    input.resetPeekPosition();
                    input.advancePeekPosition(startPos);
                }
                else
                {
                    input.advancePeekPosition(frameSize - 6);
                    validFramesSize += frameSize;
                }
            }

            // Gives up once the start has slid 8192 bytes past the tag data without a qualifying
            // run.
            if (startPos - peekedId3Bytes >= 8192)
            {
                return false;
            }
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException
    {
        ListFactory.checkNotNull(output);
        input.getLength();

        int bytesRead = input.read(sampleBuffer.data, 0, 2048);
        boolean readEnded = (bytesRead == -1);

        if (!outputCreated)
        {
            // Published once, on the first read, as a map that cannot seek.
            output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
            outputCreated = true;
        }

        // With no bytes left this returns -1 after the seek map is published, so even an empty
        // input gets one.
        if (readEnded)
        {
            return -1;
        }
        else
        {
            sampleBuffer.setPosition(0);
            sampleBuffer.setLimit(bytesRead);

            if (!readerStarted)
            {
                adtsReader.timeUs = timeUs;
                readerStarted = true;
            }

            adtsReader.consume(sampleBuffer);
            return 0;
        }
    }
}

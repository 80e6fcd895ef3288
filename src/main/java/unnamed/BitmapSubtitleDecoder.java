/*
 * Turns one buffer of bitmap subtitle data into a single TimedCues that is handed to output. Input
 * that begins with a zlib header is first inflated into the reusable inflated buffer. The data is
 * then read as sections, each a 1-byte type and a 2-byte length. Sections 22, 20 and 21 fill the
 * shared SubtitleState with plane size and bitmap position, a palette, and run-length pixel data.
 * Section 128 turns what was gathered into one bitmap cue and clears the state. The Inflater, both
 * readers and the state are fields reused on every call, so calls on one instance must not
 * overlap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class BitmapSubtitleDecoder implements SubtitleFormatParser {
    /**
     * Created on the first compressed input and reset after each use, so one Inflater serves every
     * later call.
     */
    public Inflater inflater;
    public final ByteReader input = new ByteReader();
    public final ByteReader inflated = new ByteReader();
    public final SubtitleState state = new SubtitleState(2);

    @Override // unnamed.SubtitleFormatParser
    public final void decode(byte[] data, int offset, int length, ParseOptions options, CueSink output) {
        ByteReader buffer = this.input;
        // The limit is set to offset + length before moving to offset, so reading covers only the
        // caller's range; offset 10 and length 50 read positions 10 through 59.
        buffer.reset(data, offset + length);
        buffer.setPosition(offset);
        // A leading 0x78 byte marks zlib-compressed data, which is inflated first.
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position] & 0xff) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater decompressor = this.inflater;
            int sdkInt = Build2.sdkInt;
            if (buffer.bytesLeft() > 0) {
                ByteReader inflatedBuffer = this.inflated;
                // The inflated buffer is pre-grown to twice the compressed size when it is
                // smaller; for 300 compressed bytes and a 256-byte buffer, 600 bytes are
                // requested.
                if (inflatedBuffer.data.length < buffer.bytesLeft()) {
                    inflatedBuffer.ensureCapacity(buffer.bytesLeft() * 2);
                }
                if (decompressor == null) {
                    decompressor = new Inflater();
                }
                decompressor.setInput(buffer.data, buffer.position, buffer.bytesLeft());
                boolean finished = false;
                try {
                    int outputSize = 0;
                    while (true) {
                        byte[] target = inflatedBuffer.data;
                        // Each pass inflates into the room left after the outputSize bytes already
                        // produced.
                        int inflate = decompressor.inflate(target, outputSize, target.length - outputSize);
                        outputSize += inflate;
                        if (!decompressor.finished()) {
                            // If the stream is not finished and needs neither a dictionary nor
                            // more input, the output room ran out, so the buffer doubles once it
                            // is full. A stream that needs input or a dictionary is incomplete,
                            // and the loop stops with finished still false.
                            if (!decompressor.needsDictionary() && !decompressor.needsInput()) {
                                byte[] current = inflatedBuffer.data;
                                if (outputSize == current.length) {
                                    inflatedBuffer.ensureCapacity(current.length * 2);
                                }
                            } else {
                                break;
                            }
                        } else {
                            inflatedBuffer.setLimit(outputSize);
                            finished = true;
                            break;
                        }
                    }
                } catch (DataFormatException ignored) {
                } finally {
                    // Reset in finally so the Inflater is not left mid-stream for the next call. A
                    // DataFormatException also leaves finished false, which keeps the raw input.
                    decompressor.reset();
                }
                // Only a completely inflated stream replaces the input.
                if (finished) {
                    buffer.reset(inflatedBuffer.data, inflatedBuffer.limit);
                }
            }
        }
        // State is cleared before parsing so values left from the previous call cannot combine
        // with this call's sections.
        SubtitleState subtitleState = this.state;
        subtitleState.planeWidth = 0;
        subtitleState.planeHeight = 0;
        subtitleState.bitmapX = 0;
        subtitleState.bitmapY = 0;
        subtitleState.bitmapWidth = 0;
        subtitleState.bitmapHeight = 0;
        ByteReader bitmapData = (ByteReader) subtitleState.bitmapData;
        bitmapData.reset(0);
        subtitleState.colorsSet = false;
        ArrayList cues = new ArrayList();
        // A section header needs 3 bytes, so fewer trailing bytes are ignored.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int sectionEnd = buffer.position + sectionLength;
            SubtitleCue cue = null;
            // A section whose declared length runs past the limit moves the position to the limit,
            // which ends the loop without using that section.
            if (sectionEnd > limit) {
                buffer.setPosition(limit);
            } else {
                if (sectionType == 128) {
                    // A cue is built only when these hold: the plane and bitmap sizes are all
                    // non-zero, the declared pixel data has been fully received (position equals a
                    // non-zero limit), and a palette was read. The state is cleared afterwards in
                    // every case, so each cue needs its own set of sections.
                    if (subtitleState.planeWidth != 0 && subtitleState.planeHeight != 0 && subtitleState.bitmapWidth != 0 && subtitleState.bitmapHeight != 0) {
                        int dataLimit = bitmapData.limit;
                        if (dataLimit != 0 && bitmapData.position == dataLimit && subtitleState.colorsSet) {
                            bitmapData.setPosition(0);
                            int pixelCount = subtitleState.bitmapWidth * subtitleState.bitmapHeight;
                            int[] pixels = new int[pixelCount];
                            int pixel = 0;
                            // Run-length encoded pixels: a non-zero byte is a single palette index,
                            // a zero byte introduces a run.
                            while (pixel < pixelCount) {
                                int colorIndex = bitmapData.readUnsignedByte();
                                if (colorIndex != 0) {
                                    pixels[pixel] = subtitleState.palette[colorIndex];
                                    pixel++;
                                } else {
                                    int runFlags = bitmapData.readUnsignedByte();
                                    if (runFlags != 0) {
                                        // With bit 64 set, the length has 14 bits and its low 8
                                        // bits come from the next byte; otherwise the low 6 bits
                                        // are the length. Bit 128 means a palette index byte
                                        // follows; otherwise palette[0] is used. Bytes 00 C1 05 07
                                        // give flags 193, length (1 << 8) | 5 = 261 and color
                                        // palette[7]. The pair 00 00 consumes two bytes and writes
                                        // no pixel.
                                        int runLength = (runFlags & 64) == 0 ? runFlags & 63 : ((runFlags & 63) << 8) | bitmapData.readUnsignedByte();
                                        int runColor = (runFlags & 128) == 0 ? subtitleState.palette[0] : subtitleState.palette[bitmapData.readUnsignedByte()];
                                        Arrays.fill(pixels, pixel, runLength + pixel, runColor);
                                        pixel += runLength;
                                    }
                                }
                            }
                            // Position and size are fractions of the plane; bitmapX 480 and
                            // bitmapWidth 960 on a 1920-wide plane give position 0.25 and width
                            // 0.5.
                            cue = new SubtitleCue(null, null, null, Bitmap.createBitmap(pixels, subtitleState.bitmapWidth, subtitleState.bitmapHeight, Bitmap.Config.ARGB_8888), (float) subtitleState.bitmapY / subtitleState.planeHeight, 0, 0, (float) subtitleState.bitmapX / subtitleState.planeWidth, 0, Integer.MIN_VALUE, -3.4028235E38f, (float) subtitleState.bitmapWidth / subtitleState.planeWidth, (float) subtitleState.bitmapHeight / subtitleState.planeHeight, false, -16777216, Integer.MIN_VALUE, 0.0f);
                        }
                    }
                    subtitleState.planeWidth = 0;
                    subtitleState.planeHeight = 0;
                    subtitleState.bitmapX = 0;
                    subtitleState.bitmapY = 0;
                    subtitleState.bitmapWidth = 0;
                    subtitleState.bitmapHeight = 0;
                    bitmapData.reset(0);
                    subtitleState.colorsSet = false;
                } else if (sectionType != 21) {
                    if (sectionType != 22) {
                        // A palette section is 2 bytes followed by 5-byte entries, so its length
                        // must leave remainder 2; length 12 gives 12 / 5 = 2 entries. The palette
                        // is zeroed first, so ids not listed become 0, fully transparent.
                        if (sectionType == 20 && sectionLength % 5 == 2) {
                            buffer.skipBytes(2);
                            Arrays.fill(subtitleState.palette, 0);
                            int entryCount = sectionLength / 5;
                            int entry = 0;
                            // Palette entries are stored as YCrCb plus alpha and converted to ARGB.
                            while (entry < entryCount) {
                                int entryId = buffer.readUnsignedByte();
                                int luma = buffer.readUnsignedByte();
                                int chromaRed = buffer.readUnsignedByte();
                                int chromaBlue = buffer.readUnsignedByte();
                                int alpha = buffer.readUnsignedByte();
                                double y = luma;
                                double cr = chromaRed - 128;
                                double cb = chromaBlue - 128;
                                // Red = y + 1.402 cr, green = y - 0.34414 cb - 0.71414 cr and blue
                                // = y + 1.772 cb, each clamped to 0..255, with alpha in the top
                                // byte. Luma 128 with both chroma bytes 128 gives gray 128, 128,
                                // 128.
                                subtitleState.palette[entryId] = (Build2.constrain((int) (y - (0.34414d * cb) - (cr * 0.71414d)), 0, 255) << 8) | (alpha << 24) | (Build2.constrain((int) ((1.402d * cr) + y), 0, 255) << 16) | Build2.constrain((int) ((cb * 1.772d) + y), 0, 255);
                                entry++;
                            }
                            subtitleState.colorsSet = true;
                        }
                    } else if (sectionLength >= 19) {
                        subtitleState.planeWidth = buffer.readUnsignedShort();
                        subtitleState.planeHeight = buffer.readUnsignedShort();
                        buffer.skipBytes(11);
                        subtitleState.bitmapX = buffer.readUnsignedShort();
                        subtitleState.bitmapY = buffer.readUnsignedShort();
                    }
                } else if (sectionLength >= 4) {
                    // After 3 skipped bytes the flags byte is read, and remaining counts the
                    // section bytes still unread after these 4.
                    buffer.skipBytes(3);
                    int remaining = sectionLength - 4;
                    boolean readData = true;
                    // The first fragment of an object carries its total data length and size.
                    if ((buffer.readUnsignedByte() & 128) != 0) {
                        int totalLength;
                        if (remaining >= 7 && (totalLength = buffer.readUnsignedInt24()) >= 4) {
                            subtitleState.bitmapWidth = buffer.readUnsignedShort();
                            subtitleState.bitmapHeight = buffer.readUnsignedShort();
                            // The 24-bit total length includes the 4 bytes of width and height, so
                            // the pixel buffer is sized totalLength - 4. remaining drops by 7 for
                            // the length, width and height fields. A first fragment that is too
                            // short, or a total under 4, copies nothing.
                            bitmapData.reset(totalLength - 4);
                            remaining -= 7;
                        } else {
                            readData = false;
                        }
                    }
                    int dataPosition = bitmapData.position;
                    int dataLimit = bitmapData.limit;
                    if (readData && dataPosition < dataLimit && remaining > 0) {
                        // Fragments append at bitmapData's position, and bytes beyond the declared
                        // size are dropped: with 1000 bytes expected, fragments of 600 and 500
                        // copy 600 and then 400.
                        int min = Math.min(remaining, dataLimit - dataPosition);
                        buffer.readBytes(bitmapData.data, dataPosition, min);
                        bitmapData.setPosition(dataPosition + min);
                    }
                }
                // Jumping to sectionEnd consumes exactly the declared length whatever the branch
                // read, which also skips unknown section types.
                buffer.setPosition(sectionEnd);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // Every call emits exactly one TimedCues, with an empty list when no section 128 produced
        // a cue.
        output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }
}

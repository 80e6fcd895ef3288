/*
 * Decodes bytes from an InputStream into chars with a CharsetDecoder that replaces malformed and
 * unmappable input, and takes its byte buffer from a shared pool when one is free. read fills the
 * caller's char range by decoding the buffered bytes, compacting and refilling the buffer from the
 * stream on underflow, and switching the decoder to end-of-input mode once the stream is
 * exhausted. A one-char request decodes two chars and keeps the second in pendingChar, which the
 * next call returns first. Any exception, checked or not, is rethrown without being wrapped.
 */
package unnamed;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class CharsetStreamReader {
   public final CharsetDecoder decoder;
   public final ByteBuffer byteBuffer;
   public final InputStream input;
   /**
    * Set while pendingChar holds a decoded char that has not yet been returned; read copies it out
    * before decoding anything new.
    */
   public boolean hasPendingChar;
   public char pendingChar;

   public CharsetStreamReader(InputStream input, Charset charset) {
      charset.getClass();
      this.input = input;
      CharsetDecoder charsetDecoder = charset.newDecoder()
         .onMalformedInput(CodingErrorAction.REPLACE)
         .onUnmappableCharacter(CodingErrorAction.REPLACE);
      charsetDecoder.getClass();
      this.decoder = charsetDecoder;
      // Under the pool's lock, the last array is taken if there is one, and the pool's
      // totalCharCount drops by half its length, counting two bytes per char.
      BufferPool pool = BufferPool.POOL;
      byte[] pooled;
      synchronized (pool) {
         kotlin.collections.ArrayDeque arrays = pool.arrays;
         boolean empty = arrays.isEmpty();
         pooled = null;
         byte[] candidate = (byte[]) (empty ? null : arrays.removeLast());
         if (candidate != null) {
            pool.totalCharCount -= candidate.length / 2;
            pooled = candidate;
         }
      }
      // With an empty pool, a new 8196-byte array is used instead.
      ByteBuffer buffer = ByteBuffer.wrap(pooled == null ? new byte[8196] : pooled);
      buffer.getClass();
      // The flip below sets limit and position to 0, so the buffer starts with no bytes to decode
      // and the first read goes straight to filling it.
      this.byteBuffer = buffer;
      ((Buffer) this.byteBuffer).flip();
   }

   public final int read(char[] cbuf, int off, int len) {
      try {
         // A zero length returns 0 before the arguments are checked, so an out-of-range offset is
         // accepted when len is 0.
         if (len == 0) {
            return 0;
         } else if (off < 0 || off >= cbuf.length || len < 0 || off + len > cbuf.length) {
            // The error message is built from off, len and cbuf.length.
            StringBuilder message = MessageFormatter.builderOf(off, len, "Unexpected arguments: ", ", ", ", ");
            ResourceDispatcher.throwIllegalArgumentFromBuilder(cbuf.length, message);
            return 0;
         }

         int initialRead;
         // The pending char is written first, and off and len shift past it; initialRead adds it
         // to the count returned at the end.
         if (this.hasPendingChar) {
            cbuf[off] = this.pendingChar;
            off++;
            len--;
            this.hasPendingChar = false;
            if (len == 0) {
               return 1;
            }
            initialRead = 1;
         } else {
            initialRead = 0;
         }

         if (len == 1) {
            int ch;
            if (this.hasPendingChar) {
               this.hasPendingChar = false;
               ch = this.pendingChar;
            } else {
               char[] pair = new char[2];
               // This recursive call asks for two chars, e.g. stream "ab": 'a' is returned now and
               // 'b' is held as pendingChar for the next call.
               int readChars = this.read(pair, 0, 2);
               if (readChars == -1) {
                  ch = -1;
               } else if (readChars != 1) {
                  if (readChars != 2) {
                     throw new IllegalStateException(("Unreachable state: " + readChars).toString());
                  }

                  this.pendingChar = pair[1];
                  this.hasPendingChar = true;
                  ch = pair[0];
               } else {
                  ch = pair[0];
               }
            }

            if (ch == -1) {
               // Returns -1 only when nothing was written, counting the pending char.
               return initialRead == 0 ? -1 : initialRead;
            } else {
               cbuf[off] = (char)ch;
               return initialRead + 1;
            }
         } else {
            // wrap sets the position to off, so slice() makes a view whose position starts at 0
            // and ends up equal to the number of chars decoded.
            CharBuffer charBuffer = CharBuffer.wrap(cbuf, off, len);
            CharBuffer dest;
            if (charBuffer.position() != 0) {
               dest = charBuffer.slice();
            } else {
               dest = charBuffer;
            }

            boolean endOfInput = false;
            boolean resetDecoder = true;
            CharsetDecoder charsetDecoder;
            while (true) {
               charsetDecoder = this.decoder;
               ByteBuffer bytes = this.byteBuffer;
               CoderResult res = charsetDecoder.decode(bytes, dest, endOfInput);
               if (res.isUnderflow()) {
                  if (!endOfInput && dest.hasRemaining()) {
                     // compact moves the unread bytes to the front, and the stream then reads into
                     // the rest of the array.
                     bytes.compact();

                     int read;
                     fill: {
                        try {
                           int limit = bytes.limit();
                           int position = bytes.position();
                           int free = position <= limit ? limit - position : 0;
                           read = this.input.read(bytes.array(), bytes.arrayOffset() + position, free);
                           // At end of stream this leaves the block with a negative read; the
                           // finally flip still runs, so any leftover bytes stay readable.
                           if (read < 0) {
                              break fill;
                           }

                           bytes.position(position + read);
                        } finally {
                           ((Buffer) bytes).flip();
                        }

                        // After a successful read, the value becomes the total number of bytes now
                        // buffered rather than the number just read.
                        read = bytes.remaining();
                     }

                     if (read < 0) {
                        // End of stream with no chars decoded and no bytes left stops the loop,
                        // and the -1 below reports it.
                        if (dest.position() == 0 && !bytes.hasRemaining()) {
                           break;
                        }

                        // Otherwise the loop decodes once more with endOfInput true, so trailing
                        // incomplete bytes are decoded as replacement chars.
                        charsetDecoder.reset();
                        endOfInput = true;
                     }
                     continue;
                  }
               } else {
                  // Overflow means dest is full; any other result is raised as an exception.
                  if (!res.isOverflow()) {
                     res.throwException();
                     continue;
                  }
                  dest.position();
               }
               // The decoder is reset after the loop only when end of input was reached.
               resetDecoder = endOfInput;
               break;
            }

            if (resetDecoder) {
               charsetDecoder.reset();
            }

            int readChars;
            // A position of 0 means nothing was decoded, which is reported as -1 before the
            // pending-char count is added.
            if (dest.position() != 0) {
               readChars = dest.position();
            } else {
               readChars = -1;
            }

            return readChars + initialRead;
         }
      } catch (Throwable thrown) {
         // IOException from the stream passes through here unchecked.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Collects bytes two at a time in a growable array, with size counting the bytes written.
 */
package unnamed;

import java.util.Arrays;

public final class BytePairBuffer {
   public int size;
   public byte[] data;

   public BytePairBuffer() {
      this.data = new byte[3];
   }

   /**
    * Capacity doubles only when size + 2 exceeds it. Starting from 3 bytes, the first pair fits (0
    * + 2 ≤ 3), and the second grows the array to 6.
    */
   public void append(byte byte0, byte byte1) {
      int index = this.size + 2;
      byte[] data = this.data;
      if (index > data.length) {
         byte[] grown = Arrays.copyOf(data, data.length * 2);
         this.data = grown;
      }

      byte[] buffer = this.data;
      index = this.size++;
      buffer[index] = byte0;
      this.size = index + 2;
      buffer[index + 1] = byte1;
   }

   public BytePairBuffer(int ignored) {}
}

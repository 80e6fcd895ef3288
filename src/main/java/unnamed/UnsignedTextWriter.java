/*
 * Writes integers as unsigned decimal text through TaggedDelegate2's writers. Bytes, shorts and
 * ints are masked into their unsigned range, and longs go through an unsigned conversion. The
 * unsigned flag picks writeQuotedString over writeRawString in every method.
 */
package unnamed;

public final class UnsignedTextWriter extends TaggedDelegate2 {
    /**
     * Set from the constructor's quoted argument. It only chooses quoted or raw output; every
     * value is printed unsigned either way.
     */
    public final boolean unsigned;

    public UnsignedTextWriter(MultiTypeHolder multiTypeHolder, boolean quoted) {
        super(multiTypeHolder, 3);
        this.unsigned = quoted;
    }

    @Override // unnamed.TaggedDelegate2
    public final void writeByte(byte value) {
        if (this.unsigned) {
            // Masking with 255 maps byte -1 to 255.
            writeQuotedString(String.valueOf(value & 255));
        } else {
            writeRawString(String.valueOf(value & 255));
        }
    }

    @Override // unnamed.TaggedDelegate2
    public final void writeInt(int value) {
        if (this.unsigned) {
            // Masking into a long gives the unsigned value, so -1 prints 4294967295.
            writeQuotedString(Long.toString(value & 0xffffffffL, 10));
        } else {
            writeRawString(Long.toString(value & 0xffffffffL, 10));
        }
    }

    @Override // unnamed.TaggedDelegate2
    public final void writeLong(long value) {
        String string;
        String str;
        int start = 63;
        if (this.unsigned) {
            if (value != 0) {
                if (value > 0) {
                    str = Long.toString(value, 10);
                } else {
                    // Negative values are printed as unsigned 64-bit numbers.
                    char[] digits = new char[64];
                    // An unsigned shift right by one, then a division by 5, gives value / 10 as
                    // unsigned, and the last digit is value - 10 * quotient. For -1 the quotient
                    // is 1844674407370955161 and the last digit 5, giving 18446744073709551615.
                    long quotient = (value >>> 1) / 5;
                    digits[63] = Character.forDigit((int) (value - (10 * quotient)), 10);
                    while (quotient > 0) {
                        start--;
                        digits[start] = Character.forDigit((int) (quotient % 10), 10);
                        quotient /= 10;
                    }
                    str = new String(digits, start, 64 - start);
                }
            } else {
                str = "0";
            }
            writeQuotedString(str);
            return;
        }
        if (value != 0) {
            if (value > 0) {
                string = Long.toString(value, 10);
            } else {
                // Same digit loop as the quoted branch, filling digits from index 63 downward
                // through the shared start index.
                char[] digits = new char[64];
                long quotient = (value >>> 1) / 5;
                digits[63] = Character.forDigit((int) (value - (10 * quotient)), 10);
                while (quotient > 0) {
                    start--;
                    digits[start] = Character.forDigit((int) (quotient % 10), 10);
                    quotient /= 10;
                }
                string = new String(digits, start, 64 - start);
            }
        } else {
            string = "0";
        }
        writeRawString(string);
    }

    @Override // unnamed.TaggedDelegate2
    public final void writeShort(short s) {
        if (this.unsigned) {
            // Masking with 65535 maps short -1 to 65535.
            writeQuotedString(String.valueOf(s & 65535));
        } else {
            writeRawString(String.valueOf(s & 65535));
        }
    }
}

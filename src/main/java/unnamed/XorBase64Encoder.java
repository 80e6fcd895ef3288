/*
 * XORs bytes with a repeating key and Base64-encodes the result. The key bytes come lazily from a
 * StringSupplier built from the constructor string.
 */
package unnamed;

import android.util.Base64;

public final class XorBase64Encoder {
    public final LazyValue2 keyBytes;

    public XorBase64Encoder(String key) {
        StringSupplier supplier = new StringSupplier(key, 8);
        keyBytes = new LazyValue2(supplier);
    }

    public final String encode(byte[] bytes) {
        // An empty key or empty input returns "" instead of an encoding.
        if (((byte[]) this.keyBytes.getValue()).length == 0 || bytes.length == 0) {
            return "";
        }
        byte[] allocate = new byte[bytes.length];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // The key repeats: with a 3-byte key, input byte 4 uses key byte 1 because 4 % 3 is 1.
            allocate[i] = (byte) (bytes[i] ^ ((byte[]) this.keyBytes.getValue())[i % ((byte[]) this.keyBytes.getValue()).length]);
        }
        String encodeToString = null;
        try {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks; any failure here also
            // yields "".
            encodeToString = Base64.encodeToString(allocate, 2);
        } catch (Throwable ignored) {
        }
        if (encodeToString == null) {
            return "";
        }
        return encodeToString;
    }
}

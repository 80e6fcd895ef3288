/*
 * Wraps data tagged by type: 0 for a string, 1 for a byte array. The byte constructor only checks
 * the array for null and stores no bytes.
 */
package unnamed;

import java.util.Objects;

public final class DataAccessor {
    public final String string;
    public final int type;
    // the ports the message came with
    public DelegatingAdapter[] ports;

    public DataAccessor(String str) {
        this.string = str;
        this.type = 0;
    }

    public DataAccessor(byte[] data) {
        Objects.requireNonNull(data);
        this.string = null;
        this.type = 1;
    }

    /**
     * Returns the string only for type 0. Any other type throws; type 1, for example, reports
     * "ArrayBuffer expected, but got String".
     */
    public final String getString() {
        int i = this.type;
        if (i == 0) {
            return this.string;
        }
        StringBuilder sb = new StringBuilder("Wrong data accessor type detected. ");
        sb.append(i != 0 ? i != 1 ? "Unknown" : "ArrayBuffer" : "String");
        sb.append(" expected, but got ");
        sb.append("String");
        throw new IllegalStateException(sb.toString());
    }
}

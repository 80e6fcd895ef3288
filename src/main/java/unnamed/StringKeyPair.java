/*
 * Immutable pairing of a string key with a WorkManager Data value; the getClass calls make the
 * constructor throw NullPointerException when either is null.
 */
package unnamed;

public final class StringKeyPair {
    public final String key;
    public final androidx.work.Data value;

    public StringKeyPair(String str, androidx.work.Data keyedValue) {
        str.getClass();
        keyedValue.getClass();
        this.key = str;
        this.value = keyedValue;
    }
}

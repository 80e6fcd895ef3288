package unnamed;

public final class StringKeyPair {
    public final String key;
    public final KeyedValue value;

    /**
     * Both arguments are checked for null through getClass(), which throws NullPointerException.
     */
    public StringKeyPair(String str, KeyedValue keyedValue) {
        str.getClass();
        keyedValue.getClass();
        this.key = str;
        this.value = keyedValue;
    }
}

/*
 * Immutable pair of a name and a value; the constructor accepts null for either.
 */
package unnamed;

public final class NameValuePair {

    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

}

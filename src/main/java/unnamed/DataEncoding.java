/*
 * Wraps an encoding name as a value: two encodings are equal, and hash alike, exactly when their
 * names match, and a null name is refused with a NullPointerException.
 */
package unnamed;

/** The encoding of an event payload, by name (such as "proto"). */
public final class DataEncoding {
    public final String name;

    public DataEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataEncoding && name.equals(((DataEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}

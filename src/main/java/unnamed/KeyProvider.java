package unnamed;

/** Something named by a string key. */
public interface KeyProvider {
    String getKey();
}

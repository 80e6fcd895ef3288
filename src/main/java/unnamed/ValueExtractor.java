package unnamed;

/** Reads the value a caller keeps inside the object it is given. */
public interface ValueExtractor {
    Object extract(Object source);
}

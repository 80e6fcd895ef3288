package unnamed;

/** Empties the list it is given. */
public interface ListResetter {
    void reset(Object targetList);
}

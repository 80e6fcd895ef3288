package unnamed;

/** The value a TypedKeyMap holds for a LocalKey. */
public class LocalValue {
}

package unnamed;

/** A key of a TypedKeyMap: one composition local. */
public class LocalKey {
}

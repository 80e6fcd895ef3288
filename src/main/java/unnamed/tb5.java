package unnamed;

/** A provider of menu items that a bb5 menu host adds and removes. */
public interface tb5 {
}

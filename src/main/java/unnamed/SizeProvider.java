package unnamed;

/** A type that provides a size (IntSizeHolder). */
public interface SizeProvider {
}

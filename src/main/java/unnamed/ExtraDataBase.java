package unnamed;

/** Metadata kept with a cached item: named values (strings, numbers, bytes) stored as bytes. */
public interface ExtraDataBase {
}

package unnamed;

/** One ad of a loaded ad response, as its SDK hands it to its parsers. */
public interface AdItem {
}

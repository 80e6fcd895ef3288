package unnamed;

/** One tracked load: what is loaded and with which params. */
public interface LoadEntry {
}

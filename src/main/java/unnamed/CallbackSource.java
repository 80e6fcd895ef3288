package unnamed;

/** Something that holds a callback to report to. */
public interface CallbackSource {
}

package unnamed;

/** Receives a string result, such as a loaded ad's response. */
public interface StringResultHandler {
}

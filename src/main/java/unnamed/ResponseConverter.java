package unnamed;

/** Turns a response body into the value a call returns. */
public interface ResponseConverter {
    Object convert(Object value);
}

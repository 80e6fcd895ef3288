package unnamed;

/** A socket of the HTTP client's Android platform layer (MultiActionFunction case 0 only takes one). */
public interface AndroidSocket {
}

package unnamed;

/** Something an image request can show: a placeholder, an error or fallback picture, a result. */
public interface Image {
}

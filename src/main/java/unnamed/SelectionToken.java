package unnamed;

/** The result of a finished media export (media3-transformer's export result). */
public final class SelectionToken {
}

package unnamed;

/** The rows a StatementHolder's query gives back. */
public interface ResultCursor {
}

package unnamed;

/** A query handed to StatementHolder.createCursor. */
public interface QueryRequest {
}

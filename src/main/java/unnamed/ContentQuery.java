package unnamed;

/** A content query a loader runs against a content resolver. */
public interface ContentQuery {
}

package unnamed;

/**
 * The slot table writer a queued change operation (a ParameterizedValue) edits while it is
 * applied (the composer's writer).
 */
public interface ParameterSource {
}

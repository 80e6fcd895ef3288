/*
 * Exposes a HeaderMap through a single getSource accessor.
 */
package unnamed;

public interface SourceProvider2 {
    HeaderMap getSource();
}

/*
 * Marker object whose string form is the constant IN_PROGRESS.
 */
package unnamed;

public final class InProgress extends RuntimeBase {

    public String toString() {
        return "IN_PROGRESS";
    }
}

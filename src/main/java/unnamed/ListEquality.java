/*
 * Decides whether an older and a newer list count as equal.
 */
package unnamed;

import java.util.ArrayList;

public interface ListEquality {
    boolean areEqual(ArrayList older, ArrayList newer);
}

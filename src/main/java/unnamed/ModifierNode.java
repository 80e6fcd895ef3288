package unnamed;

import java.util.Arrays;

/** One element of a modifier chain; then() appends another element after it. */
public interface ModifierNode {
    default Object then(Object other) {
        return other == null ? this : Arrays.asList(this, other);
    }
}

package unnamed;

import java.util.List;

/** A manifest that can be narrowed to a list of its streams. */
public interface FilterableManifest {
    Object copy(List streamKeys);
}

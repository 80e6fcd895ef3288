package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The names of the downloaded resources found on this device (ThemeLoader fills it from the
 * resource folders, names cut at their last '~'); deleting resources takes their names out.
 */
public final class DeletedRegistry {
    public static final DeletedRegistry INSTANCE = new DeletedRegistry();

    public static final Set<String> deletedNames = Collections.synchronizedSet(new LinkedHashSet<>());

    /** The same set under the name the delete action reads it by. */
    public static final Set<String> items = deletedNames;

    private DeletedRegistry() {
    }
}

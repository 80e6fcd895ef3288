package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Tests files of a cleanup section; kind 25 keeps the ones chosen in the section's selection.
 */
public final class SelectionPredicate implements Function1 {
    public final CleanupSessionState section;
    public final int kind;

    public SelectionPredicate(CleanupSessionState section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Boolean.valueOf(section.selectedKeys.contains(((CleanFileItem) item).id));
    }
}

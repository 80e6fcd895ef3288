package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The library versions registered at run time, shared by every user agent publisher. */
public final class LibraryVersionRegistrar {
    public static volatile LibraryVersionRegistrar instance;

    public final int kind;
    public final Set versions = new HashSet();

    public LibraryVersionRegistrar(int kind) {
        this.kind = kind;
    }
}

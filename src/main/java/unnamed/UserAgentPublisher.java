package unnamed;

import java.util.Set;

/** Publishes the user agent made of the library versions known to the components and the registrar. */
public final class UserAgentPublisher {
    public final Set versions;
    public final LibraryVersionRegistrar registrar;

    public UserAgentPublisher(Set versions, LibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}

package unnamed;

/**
 * What an AdFactory builds (a copy of media3-transformer's video graph factory: the output colour
 * is a media3 ColorInfo). Callers only hand the instance on, so the type has no members of its own.
 */
public interface AdInstance {
}

package unnamed;

/** A stored schema's version; a downgrade is logged from one version to another. */
public final class SchemaVersion {
}

package unnamed;

/** A preferences data store asked for by name; its file is "<name>.preferences_pb" under datastore/. */
public final class PreferenceStoreSpec {
    public final String name;

    public PreferenceStoreSpec(String name) {
        this.name = name;
    }
}

package unnamed;

/** A named key whose value is stored through the adapter's serializer. */
public final class SerializableKey {
    public final String name;
    public final SerializerAdapter adapter;

    public SerializableKey(String name, SerializerAdapter adapter) {
        this.name = name;
        this.adapter = adapter;
    }

    @Override
    public String toString() {
        return name;
    }
}

package unnamed;

public abstract class ExtensionRegistryLoader {
    // Null when the protobuf extension registry is not on the classpath.
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        // Looked up once, when the class loads. A missing class is not an error.
        Class<?> registryClass = null;
        try {
            registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
        }
        EXTENSION_REGISTRY_CLASS = registryClass;
    }
}

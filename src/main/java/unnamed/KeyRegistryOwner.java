package unnamed;

/** Holds the key registry its keys are kept in (RemoveKeyTask drops a key from it). */
public class KeyRegistryOwner {
    public Object registry;
}

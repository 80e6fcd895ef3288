package unnamed;

/** Content that builds its value when asked. */
public interface BuildableContent {
    Object build();
}

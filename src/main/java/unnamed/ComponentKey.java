package unnamed;

/** Names which part of a component a result belongs to. */
public final class ComponentKey {
}

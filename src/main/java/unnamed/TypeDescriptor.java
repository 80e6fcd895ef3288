package unnamed;

/** A type that can render itself as source text; withNullability adds "?" to a nullable type. */
public interface TypeDescriptor {
    String render(boolean withNullability);
}

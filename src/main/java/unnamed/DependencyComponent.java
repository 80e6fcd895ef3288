package unnamed;

/**
 * A component another one depends on at run time; its registrar hands out a provider of it, which
 * the dependant keeps wrapped until the component is there.
 */
public interface DependencyComponent {
}

package unnamed;

/** Visits the classes a module lists, with their arguments. */
public interface ClassListVisitor {
}

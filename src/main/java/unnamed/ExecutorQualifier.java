package unnamed;

/** Qualifies the executor a component's work runs on. */
public @interface ExecutorQualifier {
}

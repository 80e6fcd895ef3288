package unnamed;

/** The kinds of Ignite errors reported. */
public enum IgniteErrorType {
    ONE_DT_GENERAL_ERROR
}

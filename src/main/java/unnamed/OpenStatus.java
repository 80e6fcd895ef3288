package unnamed;

/** Whether a link could be opened. */
public enum OpenStatus {
    SUCCESS,
    FAILURE
}

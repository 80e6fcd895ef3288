package unnamed;

/** The task a continuation callback reports on. */
public interface TaskHandle {
}

package unnamed;

/** What the task before DispatchHolder.then completes with; then ignores it. */
public interface ResultInput {
}

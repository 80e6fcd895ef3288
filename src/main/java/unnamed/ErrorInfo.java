package unnamed;

/** The error DispatchHolder's kind 27 puts into a TextState2. */
public class ErrorInfo {
}

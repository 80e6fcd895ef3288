package unnamed;

/** The error DispatchHolder's kind 25 puts into a TextState1. */
public class PlayerError {
}

package unnamed;

/** The feedback screen's model, made lazily by ValueSupplier2's case 8. */
public final class FeedbackModel {
}

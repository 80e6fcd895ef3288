package unnamed;

/** The horizontal seek-bar control's model, made lazily by ValueSupplier2's case 23. */
public final class SeekBarModel {
}

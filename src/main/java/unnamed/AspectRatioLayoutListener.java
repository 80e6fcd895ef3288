package unnamed;

/** The listener ContextViewHolder holds for aspect ratio layout changes. */
public interface AspectRatioLayoutListener {
}

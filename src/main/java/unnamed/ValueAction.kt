package unnamed

/**
 * Told a value as it changes (HorizontalSeekBarControlView.onDragProgress hears the drag fraction,
 * 0..1).
 */
fun interface ValueAction {
    fun invoke(value: Float)
}

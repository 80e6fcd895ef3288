package unnamed

/** Picks the text-box style's views out of the rate dialog's binding. */
class RateUsViewsBuilder {
    fun buildSettings(binding: RateUsBinding): RateUsStyle3Views = RateUsStyle3Views(
        binding.style3, binding.style2, binding.style3, binding.cardLayout, binding.style3Description,
        // By what the dialog wires on them: cancelButton clears the text, submitButton closes, clearButton sends,
        // closeButton (a listener that does nothing) is the loading overlay, which takes the taps while sending.
        binding.textNumber, binding.clear, binding.style3Cancel, binding.style3Submit, binding.loadingLayout
    )
}

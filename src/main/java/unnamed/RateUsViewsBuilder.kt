package unnamed

/** Picks the text-box style's views out of the rate dialog's binding. */
class RateUsViewsBuilder {
    fun buildSettings(binding: RateUsBinding): RateUsStyle3Views = RateUsStyle3Views(
        binding.style3, binding.style2, binding.style3, binding.cardLayout, binding.style3Description,
        binding.textNumber, binding.style3Cancel, binding.style3Submit, binding.clear, binding.close
    )
}

package unnamed

/**
 * A tap in the DIY control editor's style list. On the shape tab the tapped shape is chosen and
 * shown; on the colour tabs (1 the tiles, 2 the font) the colour entry is handled by
 * DiyControlFragment.onModeClicked. kind is kept from the caller.
 */
class ModeClickListener(private val fragment: DiyControlFragment, val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val tab = fragment.binding.tabLayout.selectedTabPosition
        if (tab == 0) {
            val mode = fragment.modeAdapter.items.getOrNull(position) ?: return
            fragment.shape = mode.shape
            fragment.modeAdapter.submit(fragment.modeAdapter.items.map { it.copy(selected = it.shape == mode.shape) })
            fragment.pushConfigToPreview()
            return
        }
        DiyControlFragment.onModeClicked(fragment, position, tab == 2)
    }
}

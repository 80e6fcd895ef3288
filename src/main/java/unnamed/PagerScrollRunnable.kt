package unnamed

/** Turns a tab's category pager to the page at index (a deep-link jump), without animation. */
class PagerScrollRunnable(private val fragment: ThemeTabFragment, private val index: Int, val kind: Int) : Runnable {
    override fun run() {
        fragment.binding.pager.setCurrentItem(index, false)
    }
}

package unnamed

/**
 * Observers picked by kind. 16 (themes tab), 11 (control tab), 17 (widget tab): the tab redraws its
 * pages when the premium state changes, so lock badges follow it.
 */
class ClickListener(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fragment = target as BaseTabFragment
        if (fragment.isAdded && fragment.view != null) {
            fragment.pagerAdapter.notifyDataSetChanged()
        }
    }
}

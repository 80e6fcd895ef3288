package unnamed

import com.themekit.widgets.themes.R

/**
 * The wallpaper tab's observers by kind: 0 the premium state (a premium user sees no coin count),
 * 1 the coin balance, 2 whether a reward can be claimed (the plus mark turns red), 3 the end of a
 * timed unlock (the pages redraw their locks).
 */
class WallpaperStateObserver(val fragment: WallpaperFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val coins = fragment.binding.coinContainer
        when (kind) {
            0 -> coins.visibility = if (value == true) 8 else 0
            1 -> coins.text = ((value as Int?) ?: 0).toString()
            2 -> coins.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_coins, 0, if (value == true) R.drawable.ic_add_red_new else R.drawable.ic_add_new, 0
            )
            else -> fragment.binding.pager.adapter?.notifyDataSetChanged()
        }
        return Unit
    }
}

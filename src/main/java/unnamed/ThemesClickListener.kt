package unnamed

import android.content.Intent
import android.view.View
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.fragment.ThemesFragment

/**
 * The themes tab's entry to the downloaded themes (kind 0) and its hint bubble (kind 1), which
 * closes and leads to the same page.
 */
class ThemesClickListener(@JvmField val fragment: ThemesFragment, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.context ?: return
        if (kind == 1) {
            fragment.binding.downloadHintBubble.visibility = View.GONE
        }
        val intent = Intent(context, MyThemeActivity::class.java)
        intent.putExtra("extra_initial_source_type", ContentType.THEME.typeId)
        context.startActivity(intent)
    }
}
